package com.bribetor.wwxq.model.data_query;

import com.bribetor.wwxq.model.event.TODODetail;

/**
 * 数据查询详情
 */
public class DQDetail extends TODODetail {
}
