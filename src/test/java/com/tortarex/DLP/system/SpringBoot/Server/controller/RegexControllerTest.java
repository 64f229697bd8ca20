/*
 * Saves one Regex through the repository, then checks that GET /regex/{id} returns its form as
 * plain text and that an unused id returns the literal "없음". The class-level @Transactional rolls
 * the saved row back after the test.
 */
package com.tortarex.DLP.system.SpringBoot.Server.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.tortarex.DLP.system.SpringBoot.Server.domain.Regex;
import com.tortarex.DLP.system.SpringBoot.Server.repository.RegexRepositoryImpl;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RegexControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private RegexRepositoryImpl regexRepository;

    @Test
    void regexFormOrNone() throws Exception {
        Regex regex = new Regex();
        // Java escaping makes the stored text \d{6}-\d{7}, which is also what the response body
        // must equal.
        regex.setForm("\\d{6}-\\d{7}");
        Integer id = regexRepository.save(regex).getId();

        mockMvc.perform(get("/regex/" + id)).andExpect(content().string("\\d{6}-\\d{7}"));
        // id + 1 relies on IDENTITY having handed out no later id within this transaction, so no
        // row exists there.
        mockMvc.perform(get("/regex/" + (id + 1))).andExpect(content().string("없음"));
    }
}
