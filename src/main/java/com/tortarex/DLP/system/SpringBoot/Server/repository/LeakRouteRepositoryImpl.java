/*
 * Spring Data JPA repository for LeakRoute with Integer keys. findAllByUser is derived from its
 * method name into a query that matches routes whose user equals the given entity.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository;

import com.tortarex.DLP.system.SpringBoot.Server.domain.LeakRoute;
import com.tortarex.DLP.system.SpringBoot.Server.domain.User;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface LeakRouteRepositoryImpl extends JpaRepository<LeakRoute, Integer> {

    List<LeakRoute> findAllByUser(User user);
}
