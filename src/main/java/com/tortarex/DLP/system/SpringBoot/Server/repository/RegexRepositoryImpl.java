/*
 * Spring Data JPA repository for Regex entities keyed by Integer, offering only inherited CRUD
 * methods such as findById, each run in a transaction.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository;

import com.tortarex.DLP.system.SpringBoot.Server.domain.Regex;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface RegexRepositoryImpl extends JpaRepository<Regex, Integer> {
}
