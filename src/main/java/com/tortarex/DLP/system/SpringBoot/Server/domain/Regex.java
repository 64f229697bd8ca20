/*
 * JPA entity for one stored pattern string, keyed by a database-generated integer id.
 */
package com.tortarex.DLP.system.SpringBoot.Server.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@NoArgsConstructor
public class Regex {

    /**
     * IDENTITY leaves the id null until the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "regex_id")
    private Integer id;

    @Column(name = "form")
    private String form;
}
