/*
 * Immutable snapshot of download progress: cumulative bytes read, total length and whether the
 * stream has ended. Each read on the download client produces a new one.
 */
package com.bridarex.payment.utils;

/**
 * 下载进度事件：由下载用的OkHttpClient通过RxBus发出，DownloadCallBack接收
 */
public class DownloadEvent {

    private long bytesRead;
    private long contentLength;
    private boolean done;

    public DownloadEvent(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    /**
     * 已读取的字节数
     */
    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * 文件总长度，未知时为-1
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     * 是否已读完
     */
    public boolean isDone() {
        return done;
    }
}
