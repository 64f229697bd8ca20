/*
 * Spring Data JPA repository for User. findByPhone derives a lookup on the phone field and returns
 * an empty Optional when no user has that number.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository;

import com.tortarex.DLP.system.SpringBoot.Server.domain.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface UserRepositoryImpl extends JpaRepository<User, Integer> {

    Optional<User> findByPhone(String phone);
}
