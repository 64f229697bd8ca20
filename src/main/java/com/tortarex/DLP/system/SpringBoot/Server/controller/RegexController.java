/*
 * Serves GET /regex/{regexId}. It looks up a Regex row by its integer key through the JPA
 * repository and returns that row's form text. When no row has that key, it returns a fixed Korean
 * placeholder string instead.
 */
package com.tortarex.DLP.system.SpringBoot.Server.controller;

import com.tortarex.DLP.system.SpringBoot.Server.domain.Regex;
import com.tortarex.DLP.system.SpringBoot.Server.repository.RegexRepositoryImpl;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/regex")
@RequiredArgsConstructor
public class RegexController {

    private final RegexRepositoryImpl regexRepository;


    @GetMapping("/{regexId}")
    public String getRegex(@PathVariable Integer regexId){
        Optional<Regex> optRegex = regexRepository.findById(regexId);
        System.out.println(optRegex.isPresent());
        // A missing id still answers HTTP 200 with the placeholder text rather than an error
        // status, so a caller has to compare the body to tell the two cases apart.
        return optRegex.isPresent() ? optRegex.get().getForm() : "없음";
    }
}
