/*
 * Spring Data JPA repository for TraceApp rows, adding a derived bulk delete by phone number.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository;

import com.tortarex.DLP.system.SpringBoot.Server.domain.TraceApp;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface TraceAppRepositoryImpl extends JpaRepository<TraceApp, Integer> {

    void deleteAllByPhone(String phone);
}
