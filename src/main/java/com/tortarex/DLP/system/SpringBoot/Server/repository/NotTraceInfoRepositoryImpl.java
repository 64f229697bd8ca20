/*
 * Spring Data JPA repository for NotTraceInfo. findAllByPhone derives a query on the phone field
 * and returns an empty list when no row matches.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository;

import com.tortarex.DLP.system.SpringBoot.Server.domain.NotTraceInfo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NotTraceInfoRepositoryImpl extends JpaRepository<NotTraceInfo, Integer> {

    List<NotTraceInfo> findAllByPhone(String phoneNumber);
}
