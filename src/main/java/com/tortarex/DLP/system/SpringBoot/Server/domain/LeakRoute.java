/*
 * JPA entity for one leak event: the app name, timestamp and leak type, linked to the owning User
 * through the phone-number join column. This is the owning side of the User–LeakRoute relation, so
 * only the user set here decides what the database stores.
 */
package com.tortarex.DLP.system.SpringBoot.Server.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@NoArgsConstructor
public class LeakRoute {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "leak_route_id")
    private Integer id;

    @Column(name = "app_name")
    private String appName;

    /**
     * Lazy loading fetches the User only when it is accessed, which needs an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_phone_number")
    private User user;

    @Column(name = "date_n_time")
    private Date dateNTime;

    @Column(name = "leak_type")
    private String leakType;

    /**
     * Replaces the Lombok setter so both sides stay in step: the route is also appended to the
     * user's in-memory list. A null user throws NullPointerException, and calling this twice with
     * the same user adds the route twice.
     */
    public void setUser(User user){
        this.user = user;
        user.getLeakRouteList().add(this); //유저 객체에도 유출 경로 넣기
    }

}
