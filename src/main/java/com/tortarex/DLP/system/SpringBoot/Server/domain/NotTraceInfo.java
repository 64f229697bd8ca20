/*
 * JPA entity for one info entry tied to a phone number. The phone is kept as a plain column rather
 * than a relation to User, and the database identity column generates the id.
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
public class NotTraceInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "not_trace_info_id")
    private Integer id;

    @Column(name = "user_phone_number")
    private String phone;

    @Column(name = "info")
    private String info;

    /**
     * With no name given, this maps to a column named after the field.
     */
    @Column
    private Integer trace;
}
