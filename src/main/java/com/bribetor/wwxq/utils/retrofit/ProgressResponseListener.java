package com.bribetor.wwxq.utils.retrofit;

/**
 * Receives download progress; the listener is wrapped around each response body by
 * RetrofitGenerator.addProgressResponseListener.
 */
public interface ProgressResponseListener {

    /**
     * 下载回调的时候，回调下载进度监听
     * 当回调过来的时候，使用done去判断是否后续还会回调，这样方便调用者不要无意义的再次调用
     *
     * @param currentBytesCount 当前读取的字节数
     * @param totalBytesCount 总的字节长度
     * @param done            是否完成
     */
    void onResponseProgress(long currentBytesCount, long totalBytesCount,
            boolean done);
}
