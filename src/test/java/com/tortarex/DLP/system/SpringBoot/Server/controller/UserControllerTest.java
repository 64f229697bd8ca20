/*
 * Exercises the /user endpoints through MockMvc in the full application context and checks their
 * effects by reading the repositories directly: leak listings per phone, the six not-trace flag
 * rows, and the trace app list. The class is @Transactional and MockMvc runs on the test thread,
 * so rows saved by fixtures and by requests are visible to later assertions and are rolled back
 * after each test.
 */
package com.tortarex.DLP.system.SpringBoot.Server.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.tortarex.DLP.system.SpringBoot.Server.domain.LeakRoute;
import com.tortarex.DLP.system.SpringBoot.Server.domain.NotTraceInfo;
import com.tortarex.DLP.system.SpringBoot.Server.domain.TraceApp;
import com.tortarex.DLP.system.SpringBoot.Server.domain.User;
import com.tortarex.DLP.system.SpringBoot.Server.repository.LeakRouteRepositoryImpl;
import com.tortarex.DLP.system.SpringBoot.Server.repository.NotTraceInfoRepositoryImpl;
import com.tortarex.DLP.system.SpringBoot.Server.repository.TraceAppRepositoryImpl;
import com.tortarex.DLP.system.SpringBoot.Server.repository.UserRepositoryImpl;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class UserControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private UserRepositoryImpl userRepository;
    @Autowired
    private LeakRouteRepositoryImpl leakRouteRepository;
    @Autowired
    private NotTraceInfoRepositoryImpl notTraceInfoRepository;
    @Autowired
    private TraceAppRepositoryImpl traceAppRepository;

    @Test
    void leakedAppsComeNewestFirst() throws Exception {
        User newUser = new User();
        newUser.setPhone("01011112222");
        User user = userRepository.save(newUser);
        // Rows are saved out of time order, with Gmail newest and Line oldest, so the expected
        // order can only come from sorting by timestamp, not by insertion.
        for (String[] row : new String[][] {
                {"KakaoTalk", "2026-12-02T09:00:00Z"}, {"Gmail", "2026-12-03T09:00:00Z"}, {"Line", "2026-12-01T09:00:00Z"}}) {
            LeakRoute leakRoute = new LeakRoute();
            leakRoute.setAppName(row[0]);
            leakRoute.setLeakType("이메일");
            leakRoute.setDateNTime(Date.from(Instant.parse(row[1])));
            leakRoute.setUser(user);
            leakRouteRepository.save(leakRoute);
        }

        // Newest first gives Gmail, KakaoTalk, Line; the timestamp is serialized with milliseconds
        // and a +00:00 offset.
        mockMvc.perform(get("/user/leak").param("phoneNum", "01011112222"))
                .andExpect(jsonPath("$[*].appName", contains("Gmail", "KakaoTalk", "Line")))
                .andExpect(jsonPath("$[0].leakType").value("이메일"))
                .andExpect(jsonPath("$[0].dateNTime").value("2026-12-03T09:00:00.000+00:00"));
        // A phone with no saved user yields an empty JSON array rather than an error.
        mockMvc.perform(get("/user/leak").param("phoneNum", "01099999999"))
                .andExpect(content().json("[]"));
    }

    @Test
    void notTraceFlagsAreStoredInSixLabelledRowsAndUpdated() throws Exception {
        // Each digit of notTrace sets the trace value of one of six labelled rows in fixed label
        // order, so "101100" gives 1,0,1,1,0,0.
        mockMvc.perform(post("/user/info-list").param("phoneNum", "01011112222").param("notTrace", "101100"))
                .andExpect(content().string("true"));
        // containsExactly also checks order, so the lookup must return the rows in label order.
        List<NotTraceInfo> rows = notTraceInfoRepository.findAllByPhone("01011112222");
        assertThat(rows).extracting(NotTraceInfo::getInfo).containsExactly(
                "주민등록번호", "핸드폰 번호", "이메일", "여권 번호", "신용카드 번호", "외국인 등록번호");
        assertThat(rows).extracting(NotTraceInfo::getTrace).containsExactly(1, 0, 1, 1, 0, 0);
        List<Integer> ids = rows.stream().map(NotTraceInfo::getId).toList();
        long count = notTraceInfoRepository.count();

        // Posting again for the same phone must update the existing rows in place: the ids and the
        // table's total count stay the same, and only the trace values change.
        mockMvc.perform(post("/user/info-list").param("phoneNum", "01011112222").param("notTrace", "010011"));
        rows = notTraceInfoRepository.findAllByPhone("01011112222");
        assertThat(rows).extracting(NotTraceInfo::getId).isEqualTo(ids);
        assertThat(notTraceInfoRepository.count()).isEqualTo(count);
        assertThat(rows).extracting(NotTraceInfo::getTrace).containsExactly(0, 1, 0, 0, 1, 1);

        // A one-digit string sets the first flag and resets the other five to 0 instead of keeping
        // the earlier 010011 values.
        mockMvc.perform(post("/user/info-list").param("phoneNum", "01011112222").param("notTrace", "1"))
                .andExpect(content().string("true"));
        assertThat(notTraceInfoRepository.findAllByPhone("01011112222"))
                .extracting(NotTraceInfo::getTrace).containsExactly(1, 0, 0, 0, 0, 0);
    }

    @Test
    void traceAppsAreAddedAndAStarClearsOnlyThatPhone() throws Exception {
        // A '*' inside appName separates app names, so this adds KakaoTalk and Gmail in that
        // order.
        mockMvc.perform(post("/user/app-list").param("phoneNum", "01011112222").param("appName", "KakaoTalk*Gmail"))
                .andExpect(content().string("앱 추가"));
        // An app under a second phone lets the test check that clearing is limited to one phone.
        mockMvc.perform(post("/user/app-list").param("phoneNum", "01033334444").param("appName", "Line"));
        assertThat(traceAppRepository.findAll()).filteredOn(TraceApp::getPhone, "01011112222")
                .extracting(TraceApp::getApp).containsExactly("KakaoTalk", "Gmail");

        // A lone "*" deletes every app of the given phone, and the reply echoes that phone number.
        mockMvc.perform(post("/user/app-list").param("phoneNum", "01011112222").param("appName", "*"))
                .andExpect(content().string("01011112222의 앱 모두 지우기"));
        assertThat(traceAppRepository.findAll()).filteredOn(TraceApp::getPhone, "01011112222").isEmpty();
        // The other phone's Line row must survive the clear.
        assertThat(traceAppRepository.findAll()).filteredOn(TraceApp::getPhone, "01033334444")
                .extracting(TraceApp::getApp).containsExactly("Line");
    }
}
