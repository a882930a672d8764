/*
 * Saves a downloaded response body to a given file and reports progress and outcome through hooks
 * that can be overridden. The constructor subscribes to DownloadEvent on RxBus, so progress
 * arrives through progress() on the main thread until an event marked done disposes that
 * subscription. When onSuccess receives the body, saveFile copies it on an io thread, then posts
 * onSaveSuccess or onSaveError, and onSaveFinish, back to the main thread. onStart, onFailure and
 * onFinish from CallBack2 are left for subclasses to define.
 */
package com.bridarex.payment.network;

import com.bridarex.payment.utils.DownloadEvent;
import com.bridarex.payment.utils.FileUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class DownloadCallBack implements CallBack2<ResponseBody> {

    /**
     * Holds the progress subscription from loadProgress; finish disposes it.
     */
    private Disposable subscribe;
    private String mFileDir;
    private String mFileName;

    public DownloadCallBack(String fileDir, String fileName) {
        mFileDir = fileDir;
        mFileName = fileName;
        // Subscribing here means progress events are heard from construction on.
        loadProgress();
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        saveFile(responseBody);
    }

    public void onSaveSuccess() {

    }

    public void onSaveError(Exception e) {

    }

    public void onSaveFinish() {

    }

    public void saveFile(final ResponseBody responseBody) {
        // observeOn moves the copy onto an io thread.
        Flowable.just(responseBody)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        responseBody.contentLength();
                        int len;
                        int length = 0;
                        // Reads in 2048-byte chunks, while length counts the total bytes written.
                        byte[] bytes = new byte[2048];
                        FileOutputStream fileOutputStream = null;
                        InputStream inputStream = null;
                        try {
                            inputStream = responseBody.byteStream();
                            File dir = new File(mFileDir);
                            // Creates any missing parent directories before the file.
                            if (!dir.exists()){
                                dir.mkdirs();
                            }
                            File file = new File(dir, mFileName);
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            // FileOutputStream truncates an existing file, so an earlier download
                            // is overwritten rather than appended to.
                            fileOutputStream = new FileOutputStream(file);
                            while ((len = inputStream.read(bytes)) != -1) {
                                fileOutputStream.write(bytes, 0, len);
                                length += len;
                            }
                            fileOutputStream.flush();
                            // A contentLength of -1 means the size is unknown, so any complete
                            // read counts; otherwise the byte counts must match, e.g. 800 bytes
                            // read of an expected 1000 posts neither success nor error, only
                            // onSaveFinish.
                            if (responseBody.contentLength() == -1 || length == responseBody.contentLength()) {
                                Flowable.just(1)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(@NonNull Integer integer) throws Exception {
                                                onSaveSuccess();
                                            }
                                        });
                            }
                        } catch (final Exception e) {
                            // Deletes the partial file so a failed download leaves no partial file
                            // at that path.
                            File file = new File(mFileDir, mFileName);
                            if (FileUtils.isExists(file)) {
                                FileUtils.delete(file);
                            }
                            Flowable.just(1)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(@NonNull Integer integer) throws Exception {
                                            onSaveError(e);
                                        }
                                    });
                        } finally {
                            // onSaveFinish is queued in every case, after any success or error
                            // post.
                            Flowable.just(1)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(@NonNull Integer integer) throws Exception {
                                            onSaveFinish();
                                        }
                                    });
                            // Each stream closes in its own try, so a failed input close still
                            // lets the output close.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    private void loadProgress() {
        subscribe = RxBus.getInstance().register(DownloadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(@NonNull DownloadEvent event) throws Exception {
                        progress(event.getBytesRead(), event.getContentLength());
                        // Once an event is marked done, finish disposes the subscription, so no
                        // later events reach progress.
                        if (event.isDone()) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error ends the stream, so loadProgress subscribes again and replaces
                        // the stored Disposable.
                        loadProgress();
                    }
                });
    }

    /**
     * Receives the bytes read so far and the total from each event on the main thread; it does
     * nothing by default.
     */
    public void progress(long bytesRead, long contentLength) {

    }

    private void finish() {
        subscribe.dispose();
    }

}
