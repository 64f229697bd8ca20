/*
 * Starts the Spring Boot server; the annotation turns on component scanning and auto-configuration
 * for this package and its subpackages.
 */
package com.tortarex.DLP.system.SpringBoot.Server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DlpSystemSpringBootServerApplication {

	public static void main(String[] args) {
		SpringApplication.run(DlpSystemSpringBootServerApplication.class, args);
	}

}
