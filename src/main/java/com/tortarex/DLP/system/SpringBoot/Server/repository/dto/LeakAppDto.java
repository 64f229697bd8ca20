/*
 * Response object carrying one leak's app name, time and type. @Data adds the accessors, and
 * because the constructor is package-private, code elsewhere creates instances through the
 * builder.
 */
package com.tortarex.DLP.system.SpringBoot.Server.repository.dto;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class LeakAppDto {

    private String appName;
    private Date dateNTime;
    private String leakType;
}
