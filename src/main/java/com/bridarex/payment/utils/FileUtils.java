/*
 * Static helpers over java.io.File, Android Environment and Resources. They cover recursive
 * deletion and size walks, single-level directory creation, and reading a fixed number of chars
 * from a file or an asset. They also pick storage and cache paths, look up drawable ids with a "d"
 * or "n" prefix chosen from an hour string, and format byte counts. The methods share no state
 * other than the two prefix constants.
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

/**
 * 文件工具类
 */

public class FileUtils
{

    /**
     * Prefixes put in front of a drawable name; the hour-based getResId picks "n" for hours 21–24
     * and 0–8 and "d" otherwise.
     */
    private static final String DRAWABLE_PREFIX_DAY = "d";
    private static final String DRAWABLE_PREFIX_NIGHT = "n";

    /**
     * 删除文件
     *
     * @param dir      文件目录
     * @param fileName 文件名
     */
    public static void delete(String dir, String fileName)
    {
        // Joins with a single "/", so dir should have no trailing slash: ("/a", "b") gives "/a/b".
        delete(dir + "/" + fileName);
    }

    /**
     * 删除文件
     *
     * @param filePath 文件完整路径
     */
    public static void delete(String filePath)
    {
        File f = new File(filePath);
        delete(f);
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static void delete(File file)
    {
        // Empties a directory depth-first before deleting it, because File.delete fails on a
        // non-empty directory; for a plain file the second delete just returns false.
        if (file.exists())
        {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
            {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++)
                {
                    delete(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * Any Throwable raised by exists(), such as a SecurityException, is reported as false.
     */
    public static boolean isExists(File file)
    {
        try
        {
            return file.exists();
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    /**
     * 递归删除文件夹中的文件
     *
     * @param location 文件或文件夹路径
     */
    public static boolean delAllFile(String location)
    {
        // Deletes every file under location, recursing into subdirectories, but the directories
        // themselves, including location, are kept; the result is true on every path whatever the
        // individual deletes return.
        File file = new File(location);
        if (!file.exists())
        {
            return true;
        }
        if (file.isFile())
        {
            file.delete();
            return true;
        }
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            File f = files[i];
            if (f.isDirectory())
            {
                delAllFile(f.getAbsolutePath());//取绝对路径并删除
            }
            else
            {
                f.delete();
            }
        }
        return true;
    }

    /**
     * 遍历文件夹的大小
     */
    public static long getFileAllSize(String tempPath)
    {
        // Sums the lengths of all files below tempPath; a missing path gives 0, and directories
        // add only their contents.
        File file = new File(tempPath);
        if (file.exists())
        {
            if (file.isDirectory())
            {

                long allSize = 0;
                File[] files = file.listFiles();
                for (File temp : files)
                {
                    allSize += getFileAllSize(temp.getPath());
                }
                return allSize;
            }
            else
            {
                return file.length();
            }
        }
        return 0;
    }

    /**
     * 获取文件系统的目录 SD卡
     *
     * @return root file
     */
    public static File getRootPath()
    {
        // Uses the external storage root when it is mounted and writable, otherwise the data
        // directory.
        return sdCardIsAvailable() ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
    }

    /**
     * 判断SDCARD是否可用
     *
     * @return true or false
     */
    public static boolean sdCardIsAvailable()
    {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED))
            return new File(Environment.getExternalStorageDirectory().getPath()).canWrite();
        else
            return false;
    }


    /**
     * Creates only the last path level with mkdir, so a missing parent makes it return false; a
     * plain file at the path is deleted first so a directory can take its place.
     */
    public static boolean initDirectory(String path)
    {
        try
        {
            File file = new File(path);
            if (!file.exists())
            {
                return file.mkdir();
            }
            else
            {
                if (!file.isDirectory())
                {
                    file.delete();
                    return file.mkdir();

                }
                else if (file.exists())
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Treats pathOrName as a file path when it names an existing file, otherwise as an asset name
     * opened through context. A single read decodes up to maxLen chars with the platform default
     * charset. The array is returned only if that read filled all maxLen chars, so a 2-char file
     * with maxLen 4 gives null, as do a missing source and an IOException.
     */
    public static char[] readMagic(Context context, String pathOrName, int maxLen)
    {
        char[] res = new char[maxLen];
        int readBytes = 0;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try
        {
            File file = new File(pathOrName);
            if (file.isFile())
            {
                inputStream = new FileInputStream(file);
            }
            else if (context != null)
            {
                inputStream = context.getAssets().open(pathOrName);
            }

            if (inputStream != null)
            {
                inputStreamReader = new InputStreamReader(inputStream);
                readBytes = inputStreamReader.read(res, 0, maxLen);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The byte stream is closed before its reader, and close failures on both are ignored.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                }
            }
            if (inputStreamReader != null)
            {
                try
                {
                    inputStreamReader.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return maxLen == readBytes ? res : null;
    }


    /**
     * On API 8 and later the context's cache dir is used. Below that, the path <external
     * root>/Android/data/<package>/cache/ is only built, not created.
     */
    public static File getExternalCacheDir(Context context)
    {
        if (hasExternalCacheDir())
        {
            return context.getExternalCacheDir();
        }
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    private static boolean hasExternalCacheDir()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Looks up "d" + name among drawables, e.g. "sun" becomes "dsun"; getIdentifier returns 0 when
     * no such drawable exists.
     */
    public static int getResId(Context ctx, String name)
    {
        return ctx.getResources().getIdentifier(DRAWABLE_PREFIX_DAY + name, "drawable", ctx.getPackageName());
    }

    public static int getResId(Context ctx, String name, String time)
    {
        // Expects text like "22时": stripping 时 leaves 22, which selects the "n" drawable, while
        // 9–20 and out-of-range hours select "d". Text that is not an integer after stripping
        // throws NumberFormatException.
        String replace = time.replace("时", "");
        int hourInt = Integer.valueOf(replace);
        Log.d("test", hourInt + ",hourInt");
        if (hourInt <= 24 && hourInt >= 21)
        {
            return ctx.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + name, "drawable", ctx.getPackageName());
        }
        else if (hourInt >= 0 && hourInt <= 8)
        {
            return ctx.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + name, "drawable", ctx.getPackageName());
        }
        else
        {
            return ctx.getResources().getIdentifier(DRAWABLE_PREFIX_DAY + name, "drawable", ctx.getPackageName());
        }
    }

    public static int getResId1(Context ctx, String name)
    {
        return ctx.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + name, "drawable", ctx.getPackageName());
    }
    public static int getResIdNoPrefix(Context ctx, String name)
    {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    /**
     * 递归求取目录大小
     */
    private static long getDirSize(File f)
    {
        // Adds the contents of each subdirectory plus that subdirectory's own length(); a null
        // argument or a non-directory gives 0.
        long size = 0;
        if (f == null)
        {
            return 0;
        }
        if (!f.isDirectory())
        {
            return 0;
        }
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++)
        {
            if (flist[i].isDirectory())
            {
                size = size + getDirSize(flist[i]);
                size = size + flist[i].length();
            }
            else if (flist[i].isFile())
            {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS)
    {
        // "#.00" always prints two decimals and drops a leading zero, so 0 gives ".00B" and 1536
        // gives "1.50KB". The thresholds are 1024, 1024² and 1024³.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS < 1024)
        {
            fileSizeString = df.format((double) fileS) + "B";
        }
        else if (fileS < 1048576)
        {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        }
        else if (fileS < 1073741824)
        {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        }
        else
        {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }


}
