/*
 * Exposes three /user endpoints, each taking a phone number as a request parameter and handing the
 * work to a service. One endpoint reads leaked apps; the other two save a list of info codes and a
 * list of app names. The POST handlers decode compact string parameters into lists before
 * delegating, and the services decide what is stored and what is returned.
 */
package com.tortarex.DLP.system.SpringBoot.Server.controller;

import com.tortarex.DLP.system.SpringBoot.Server.repository.dto.LeakAppDto;
import com.tortarex.DLP.system.SpringBoot.Server.service.NotTraceInfoService;
import com.tortarex.DLP.system.SpringBoot.Server.service.TraceAppService;
import com.tortarex.DLP.system.SpringBoot.Server.service.UserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
@RequiredArgsConstructor // 모든 final 변수에 대해 생성자를 만듦
public class UserController {

    private final UserService userService;
    private final NotTraceInfoService notTraceInfoService;
    private final TraceAppService traceAppService;

    /**
     * The REST controller serializes the service's list as a JSON array.
     */
    @GetMapping("/leak")
    public List<LeakAppDto> getLeakApp(@RequestParam String phoneNum){
        return userService.getLeakedApps(phoneNum);
    }

    @PostMapping("/info-list")
    public boolean addNotTraceInfoList(@RequestParam String phoneNum, @RequestParam String notTrace){
        //만약 notTrace = 13 이면 infoList에 1,3 삽입
        List<Integer> infoList = new ArrayList<>();
        // Each character becomes its digit value, so "13" yields [1, 3] and an empty string yields
        // an empty list; order and duplicates are kept, so "11" gives [1, 1].
        for(int i=0;i<notTrace.length();i++){
            infoList.add(notTrace.charAt(i) - '0');
        }
        System.out.println(infoList.toString());
        return notTraceInfoService.addNotTraceInfoList(phoneNum, infoList);
    }

    @PostMapping("/app-list")
    public String addTraceAppList(@RequestParam String phoneNum, @RequestParam String appName){
        List<String> appNameList = new ArrayList<>();

        //"*" 이면 빈 목록 전달
        if(appName.equals("*"))
            return traceAppService.addAppList(phoneNum, appNameList);

        // The regex escape is needed because * is a quantifier. "kakao*line" splits into [kakao,
        // line], and String.split drops trailing empty parts.
        appNameList.addAll(Arrays.asList(appName.split("\\*")));
        return traceAppService.addAppList(phoneNum, appNameList);
    }
}
