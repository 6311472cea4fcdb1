/*
 * Builds the Retrofit call that fetches the department list for a given department code through
 * SearchingService.
 */
package com.bribetor.wwxq.biz.searching;

import com.bribetor.wwxq.model.searching.DeptList;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;

import retrofit2.Call;

public class SearchingHandler {

    public static Call<DeptList> getDeptList(String deptCode){
        // The map is typed String to Object to match the service signature, and Retrofit turns
        // each value into text for the form field.
        HashMap<String,Object> map=new HashMap<>();
        map.put("deptCode",deptCode);
        return RetrofitGenerator.generator(SearchingService.class,1,null).getdeptlist(map);
    }

}
