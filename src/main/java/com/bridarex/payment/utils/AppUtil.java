/*
 * Formats byte counts for display and starts the system installer for a downloaded APK, choosing a
 * content or file URI by platform version.
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 版本更新用：文件大小显示、安装下载好的安装包
 */
public class AppUtil {

    /**
     * 字节数转为可读的大小，如 1536 得 "1.50KB"
     */
    public static String GetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by 1024, e.g. 1048576 = 1024 × 1024 gives "1.00MB"; values below 1024,
        // negatives included, print as whole bytes.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    /**
     * 打开系统安装界面安装apk。7.0及以上通过FileProvider（authority为 包名.fileprovider）共享文件，
     * 8.0及以上还需要REQUEST_INSTALL_PACKAGES权限
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Lets the installer start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // The installer can read the content URI only through this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
