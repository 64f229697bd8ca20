/*
 * Stores the apps reported for a phone as one TraceApp row per app name, saved and flushed in a
 * single batch. An empty list clears every row stored for that phone instead.
 */
package com.tortarex.DLP.system.SpringBoot.Server.service;

import com.tortarex.DLP.system.SpringBoot.Server.domain.TraceApp;
import com.tortarex.DLP.system.SpringBoot.Server.repository.TraceAppRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
@RequiredArgsConstructor
public class TraceAppService {
    private final TraceAppRepositoryImpl traceAppRepository;

    public String addAppList(String phone, List<String> appList){
        // Only an empty list deletes anything. A non-empty list adds new rows beside whatever the
        // phone already has and does not clear them first.
        if(appList.size() == 0) {
            traceAppRepository.deleteAllByPhone(phone);
            return phone+"의 앱 모두 지우기";
        }

        List<TraceApp> traceAppList = new ArrayList<>();
        for(int i = 0; i < appList.size(); i++){
            TraceApp traceApp = new TraceApp();
            traceApp.setApp(appList.get(i));
            traceApp.setPhone(phone);
            traceAppList.add(traceApp);
        }
        traceAppRepository.saveAllAndFlush(traceAppList);
        return "앱 추가";
    }


}
