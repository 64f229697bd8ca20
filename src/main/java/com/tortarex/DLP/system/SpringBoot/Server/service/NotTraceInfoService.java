package com.tortarex.DLP.system.SpringBoot.Server.service;

import com.tortarex.DLP.system.SpringBoot.Server.domain.NotTraceInfo;
import com.tortarex.DLP.system.SpringBoot.Server.repository.NotTraceInfoRepositoryImpl;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
@RequiredArgsConstructor
public class NotTraceInfoService {
    private final NotTraceInfoRepositoryImpl notTraceInfoRepository;

    /**
     * Every call stores exactly six flags for the phone, and the flag at index i of infoList goes
     * to row i. A flag that infoList lacks is stored as 0.
     */
    public boolean addNotTraceInfoList(String phone, List<Integer> infoList){
        List<NotTraceInfo> existInfo = notTraceInfoRepository.findAllByPhone(phone);
        // A phone with no rows gets six new rows with fixed labels. The row order below is the
        // order infoList must follow.
        if(existInfo.size() == 0){
            for(int i = 0; i < 6; i++){
                existInfo.add(new NotTraceInfo());
            }
            existInfo.get(0).setInfo("주민등록번호");
            existInfo.get(1).setInfo("핸드폰 번호");
            existInfo.get(2).setInfo("이메일");
            existInfo.get(3).setInfo("여권 번호");
            existInfo.get(4).setInfo("신용카드 번호");
            existInfo.get(5).setInfo("외국인 등록번호");
        }
        // Existing rows need at least six, or get(i) throws.
        for(int i = 0; i < 6; i++){
            existInfo.get(i).setPhone(phone);
            existInfo.get(i).setTrace(i < infoList.size() ? infoList.get(i) : 0);
        }
        notTraceInfoRepository.saveAllAndFlush(existInfo);
        return true;
    }


}
