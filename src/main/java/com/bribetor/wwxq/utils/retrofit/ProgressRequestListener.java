package com.bribetor.wwxq.utils.retrofit;

/**
 * 上传请求的回调监听
 */


public interface ProgressRequestListener {

    /**
     * 当回调过来的时候，使用done去判断是否后续还会回调，这样方便调用者不要无意义的再次调用
     *
     * @param currentBytesCount 当前写入的字节数
     * @param totalBytesCount 总的字节长度
     * @param done            是否完成
     */
    void onRequestProgress(long currentBytesCount, long totalBytesCount,
            boolean done);
}
