/*
 * JPA entity keyed by phone number, holding the inverse side of the LeakRoute relation.
 */
package com.tortarex.DLP.system.SpringBoot.Server.domain;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@NoArgsConstructor
public class User {

    @Id
    @Column(name = "user_phone_number")
    private String phone;

    /**
     * mappedBy makes LeakRoute.user the owning side, so adding to this list alone writes nothing,
     * while LeakRoute.setUser updates both sides. The list is initialized here so it is never null
     * on new objects.
     */
    @OneToMany(mappedBy = "user", fetch = FetchType.LAZY)
    private List<LeakRoute> leakRouteList = new ArrayList<>();

}
