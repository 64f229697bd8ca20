/*
 * Builds a phone's leak history. The phone number looks up its User, that user's LeakRoute rows
 * are copied into LeakAppDto objects, and the list is sorted newest first. An unknown phone
 * returns an empty list rather than null or an error, so callers need no null check.
 */
package com.tortarex.DLP.system.SpringBoot.Server.service;

import com.tortarex.DLP.system.SpringBoot.Server.domain.LeakRoute;
import com.tortarex.DLP.system.SpringBoot.Server.domain.User;
import com.tortarex.DLP.system.SpringBoot.Server.repository.LeakRouteRepositoryImpl;
import com.tortarex.DLP.system.SpringBoot.Server.repository.UserRepositoryImpl;
import com.tortarex.DLP.system.SpringBoot.Server.repository.dto.LeakAppDto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
@RequiredArgsConstructor
public class UserService {
    private final UserRepositoryImpl userRepository;
    private final LeakRouteRepositoryImpl leakRouteRepository;

    public List<LeakAppDto> getLeakedApps(String phoneNum){
        Optional<User> optUser = userRepository.findByPhone(phoneNum);
        List<LeakAppDto> leakAppDtos = new ArrayList<>();
        List<LeakRoute> apps = new ArrayList<>();
        // The route lookup runs only for a stored user. Otherwise the empty list created above is
        // returned unchanged.
        if(optUser.isPresent()){
            User user = optUser.get();
            apps = leakRouteRepository.findAllByUser(user);
            for(LeakRoute app : apps){
                LeakAppDto leakAppDto = LeakAppDto.builder()
                        .appName(app.getAppName())
                        .leakType(app.getLeakType())
                        .dateNTime(app.getDateNTime())
                        .build();
                leakAppDtos.add(leakAppDto);
            }
            leakAppDtos.sort(new Comparator<LeakAppDto>() {
                @Override
                public int compare(LeakAppDto o1, LeakAppDto o2) {
                    // Comparing o2 to o1 gives descending order. An entry whose dateNTime is later
                    // sorts before an earlier one, so the most recent leak comes first.
                    return o2.getDateNTime().compareTo(o1.getDateNTime());
                }
            }); //날짜+시간 순으로 정렬

            return leakAppDtos;
        }

        return leakAppDtos;
    }

}
