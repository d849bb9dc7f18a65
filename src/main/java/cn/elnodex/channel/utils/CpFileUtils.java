/*
 * Static helpers for local file work on Android: reading text files as one string or as a list of
 * lines, writing strings or streams to paths, copying, moving and recursively deleting files,
 * splitting paths into folder, name and extension, and pruning a folder tree down to its newest
 * files. Every write first goes through makeDirs, which takes the parent folder from the path
 * string with getFolderName, so callers need not create folders. copyFile and moveFile reuse the
 * stream-based writeFile, and keepNewestFiles builds on getFileSort, which walks the tree with
 * listFiles. Most methods catch their failures and report them through the return value (false,
 * null or -1) instead of throwing.
 */
package cn.elnodex.channel.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CpFileUtils {

    /**
     * Throws so that the class can't be instantiated, even through reflection; every member is
     * static.
     */
    private CpFileUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED, so read-only mounts and
     * removed or shared media all count as absent.
     */
    public static boolean isSDCardExists() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Gives the external storage root when it is mounted, otherwise the app's private cache
     * directory, so the result may be shared or app-private storage depending on the device state.
     */
    public static File getStorageDir(Context context) {
        if (isSDCardExists()) {
            return Environment.getExternalStorageDirectory();
        }
        return context.getCacheDir();
    }

    /**
     * 读Txt文件的内容
     *
     * @param Path    文件Path
     * @param charset 文件编码方式（如：gbk/utf-8）
     * @return call 文件的内容，不是文件时返回null
     */
    public static StringBuilder readFile(String Path, String charset) {
        try {
            StringBuilder call = null;
            File file = new File(Path);
            // Only regular files are read, so a missing path or a directory yields null, as does
            // any exception; the File overload instead returns an empty builder.
            if (file.isFile()) {
                call = readFile(file, charset);
            }
            return call;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读Txt文件的内容
     *
     * @param file    文件
     * @param charset 文件编码方式（如：gbk/utf-8）
     * @return call 文件的内容
     */
    public static StringBuilder readFile(File file, String charset) {
        // Content builds up here and is returned even when reading fails partway, so on error the
        // caller gets the lines read so far or an empty builder, never null.
        StringBuilder call = new StringBuilder("");
        BufferedReader bufferedreader = null;
        try {
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), charset);
            bufferedreader = new BufferedReader(read);
            String lineTxt;
            while ((lineTxt = bufferedreader.readLine()) != null) {
                // Lines are joined with CRLF, with a separator added before a line only when the
                // builder already holds text; the last line gets no trailing separator.
                if (!call.toString().equals("")) {
                    call.append("\r\n");
                }
                call.append(lineTxt);
            }
            // Closing here and again in finally does no harm, because closing a closed reader has
            // no effect; the finally block covers the exception path.
            bufferedreader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedreader != null) {
                try {
                    bufferedreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return call;
    }

    /**
     * 将字符串写入到文本文件中
     */
    public static boolean writeFile(String address, String data, boolean append) {
        // Data that CpStringUtils.isSpace accepts is never written, so such a call returns false
        // and leaves any existing file untouched.
        if (CpStringUtils.isSpace(data)) {
            return false;
        }
        FileWriter fw = null;
        try {
            // The parent folder is created first and its result is not checked; if the folder
            // still doesn't exist, the FileWriter constructor throws and the method returns false.
            makeDirs(address);
            fw = new FileWriter(address, append);
            fw.write(data);
            fw.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites any existing file, since append is false.
     */
    public static boolean writeFile(String address, String data) {
        return writeFile(address, data, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param address   文件地址  路径+名称：/path/to/1.txt
     * @param inputStream 要写入的输入流
     * @return 是否写入成功
     */
    public static boolean writeFile(String address, InputStream inputStream) {
        return writeFile(address, inputStream, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param address   文件地址  路径+名称：/path/to/1.txt
     * @param inputStream 要写入的输入流
     * @param append  是否追加写入
     * @return 是否写入成功
     */
    public static boolean writeFile(String address, InputStream inputStream, boolean append) {
        // A null address passes a null File, which fails inside the File overload and yields
        // false.
        return writeFile(address != null ? new File(address) : null, inputStream, append);
    }

    /**
     * 将输入流写入文件
     *
     * @param file    文件
     * @param inputStream 要写入的输入流
     * @return 是否写入成功
     */
    public static boolean writeFile(File file, InputStream inputStream) {
        return writeFile(file, inputStream, false);
    }

    /**
     * 将输入流写入文件
     *
     * @param file    文件
     * @param inputStream 要写入的输入流
     * @param append  是否追加写入
     * @return 是否写入成功
     */
    public static boolean writeFile(File file, InputStream inputStream, boolean append) {
        OutputStream o = null;
        try {
            makeDirs(file.getAbsolutePath());
            o = new FileOutputStream(file, append);
            // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte stream
            // takes three writes of 1024, 1024 and 452 bytes.
            byte data[] = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(data)) != -1) {
                o.write(data, 0, length);
            }
            // The output is flushed before success is reported, and it is closed in finally on
            // both the success and the failure path.
            o.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (o != null) {
                    o.close();
                }
                // The caller's input stream is closed here too, also when the output could not be
                // opened.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 移动文件
     */
    public static void moveFile(String oriPath, String newPath) {
        // Empty paths are ignored, and because the method returns nothing, callers can't tell
        // whether the move happened.
        if (TextUtils.isEmpty(oriPath) || TextUtils.isEmpty(newPath)) {
            return;
        }
        moveFile(new File(oriPath), new File(newPath));
    }

    /**
     * 移动文件
     */
    public static void moveFile(File fileFrom, File fileTo) {
        // renameTo can fail, for example across storage volumes. The fallback copies the file and
        // then deletes the source, which stays when the copy fails.
        if (!fileFrom.renameTo(fileTo) && copyFile(fileFrom.getAbsolutePath(), fileTo.getAbsolutePath())) {
            deleteFile(fileFrom.getAbsolutePath());
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldAddress 原文件路径 如：/path/to/1.txt
     * @param newAddress 复制后路径 如：/path/to/2.txt
     */
    public static boolean copyFile(String oldAddress, String newAddress) {
        FileInputStream inputStream;
        try {
            // The source is opened before anything touches the destination, so a missing source
            // returns false without creating folders or truncating an existing target.
            inputStream = new FileInputStream(oldAddress);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // writeFile creates the parent folder, overwrites the target and closes this stream
        // whatever the outcome.
        return writeFile(newAddress, inputStream);
    }

    /**
     * 读Txt文件的内容
     *
     * @param Address 文件名
     * @return List<String>  返回文件内容
     */
    public static List<String> readFileToList(String Address, String charset) {
        File file = new File(Address);
        // Returns null for anything other than a regular file, and also on read failure; an empty
        // file gives an empty list, and lines are stored without their terminators.
        if (!file.isFile()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            List<String> list = new ArrayList<>();
            InputStreamReader read = new InputStreamReader(new FileInputStream(file), charset);
            reader = new BufferedReader(read);
            String line;
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
            reader.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 获得文件夹路径，不含结尾的文件分隔符
     *
     * @param filePath 文件路径
     * @return 如："/path/to"
     */
    public static String getFolderName(String filePath) {
        // Input that CpStringUtils.isSpace accepts comes back unchanged. Otherwise the result is
        // everything before the last separator: "/path/to/1.txt" gives "/path/to", while both
        // "/1.txt" and a bare "1.txt" give "".
        if (CpStringUtils.isSpace(filePath)) {
            return filePath;
        }
        int lastSep = filePath.lastIndexOf(File.separator);
        return (lastSep == -1) ? "" : filePath.substring(0, lastSep);
    }

    /**
     * 获得文件名 1.txt
     *
     * @param filePath 文件路径
     * @return 如："1.txt"
     */
    public static String getFileName(String filePath) {
        if (CpStringUtils.isSpace(filePath)) {
            return filePath;
        }
        int lastSep = filePath.lastIndexOf(File.separator);
        // "/path/to/1.txt" gives "1.txt", and a path ending in a separator gives "".
        return (lastSep == -1) ? filePath : filePath.substring(lastSep + 1);
    }

    /**
     * 获得不含文件后缀名的文件名
     *
     * @param filePath 文件路径
     * @return 如："1"
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (CpStringUtils.isSpace(filePath)) {
            return filePath;
        }
        int extPos = filePath.lastIndexOf('.');
        int sepPos = filePath.lastIndexOf(File.separator);
        if (sepPos == -1) {
            // Without a separator, the position of the last dot alone decides: "1.txt" gives "1"
            // and ".txt" gives "".
            return (extPos == -1 ? filePath : filePath.substring(0, extPos));
        }
        // A dot counts as the start of the extension only when it lies after the last separator:
        // in "/a.b/c" the dot is at 2 and the separator at 4, so the whole name "c" is returned,
        // while "/path/to/1.txt" gives "1".
        if (extPos == -1 || extPos <= sepPos) {
            return filePath.substring(sepPos + 1);
        }
        return filePath.substring(sepPos + 1, extPos);
    }

    /**
     * 获得文件名后缀
     *
     * @param filePath 文件路径
     * @return 如："txt"
     */
    public static String getFileExtension(String filePath) {
        if (CpStringUtils.isSpace(filePath)) {
            return filePath;
        }
        int extPos = filePath.lastIndexOf('.');
        int sepPos = filePath.lastIndexOf(File.separator);
        // Only the text after the last dot counts, so "x.tar.gz" gives "gz". A dot inside a folder
        // name, as in "/a.b/c", gives "". With no separator, sepPos is -1, so any dot qualifies.
        if (extPos != -1 && sepPos < extPos) {
            return filePath.substring(extPos + 1);
        }
        return "";
    }

    /**
     * 创建地址所在的父文件夹（不存在时），返回该文件夹是否存在
     *
     * @param file 要判断的地址
     */
    public static boolean makeDirs(String file) {
        String folderName = getFolderName(file);
        // For an address without a folder part, such as "1.txt" or "/1.txt", getFolderName returns
        // "", and that is checked here before any File is built.
        if (CpStringUtils.isEmpty(folderName)) {
            return false;
        }
        File folder = new File(folderName);
        // True when the folder already exists as a directory or when mkdirs creates it together
        // with any missing ancestors; a regular file at that path makes the result false.
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }

    /**
     * 创建地址所在的父文件夹（不存在时），同makeDirs
     *
     * @param folder 要判断的地址
     */
    public static boolean makeFolders(String folder) {
        // Like makeDirs, this creates the parent of the given path, not the path itself: "/a/b/c"
        // creates "/a/b".
        return makeDirs(folder);
    }

    /**
     * 判断文件是否存在
     *
     * @param address 文件地址 路径+名称：/path/to/1.txt
     * @return 是否存在
     */
    public static boolean isFileExist(String address) {
        if (CpStringUtils.isSpace(address)) {
            return false;
        }
        File file = new File(address);
        return file.exists() && file.isFile();
    }

    /**
     * 判断文件夹是否存在
     *
     * @param folder 文件夹
     * @return 是否存在
     */
    public static boolean isFolderExist(String folder) {
        if (CpStringUtils.isSpace(folder)) {
            return false;
        }
        File file = new File(folder);
        return file.exists() && file.isDirectory();
    }

    /**
     * 删除文件/文件夹
     *
     * @param path 文件/文件夹地址
     * @return 是否删除成功
     */
    public static boolean deleteFile(String path) {
        // Blank or missing paths count as already deleted and return true.
        if (CpStringUtils.isSpace(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        // Something that exists but is neither a file nor a directory is left alone and reported
        // as a failure.
        if (!file.isDirectory()) {
            return false;
        }
        File[] files = file.listFiles();
        if (files != null) {
            // Children are deleted depth first and their results are ignored; the final delete of
            // the folder itself fails if any child remains, and that is what the return value
            // reports.
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteFile(f.getAbsolutePath());
                }
            }
        }
        return file.delete();
    }

    /**
     * 获得文件大小 单位：字节，不存在或不是文件时返回-1
     *
     * @param address 文件地址
     */
    public static long getFileSize(String address) {
        if (CpStringUtils.isSpace(address)) {
            return -1;
        }
        File file = new File(address);
        // -1 marks blank, missing or directory paths, while an empty file gives 0.
        return (file.exists() && file.isFile() ? file.length() : -1);
    }

    /**
     * 将字节大小转换为kb或者mb
     */
    public static String bytes2kbmb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        // Divides by 1,048,576 to two decimals, rounding away from zero, and uses MB only for
        // values strictly above 1. So 1,572,864 bytes gives "1.5MB", while exactly 1,048,576 bytes
        // gives 1.00, which is not above 1, and falls through to the KB branch as "1024.0KB".
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        // Rounding up means 1025 bytes shows as "1.01KB" rather than 1.0, and 0 bytes gives
        // "0.0KB".
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (returnValue + "KB");
    }
    
    /**
	 * 保留folderPath目录下最新的几个文件
	 */
	public static void keepNewestFiles(String folderPath, int keepCount) {
		File folder = new File(CpStringUtils.null2Length0(folderPath));
		if (!folder.exists() || !folder.isDirectory()) {
			return;
		}
		// The sorted list holds files from every subfolder, so the newest keepCount files are kept
		// across the whole tree, and subfolders themselves are never deleted.
		List<File> files = getFileSort(folderPath);
		for (int i = 0; i < files.size(); i++) {
			// For example, with five files and keepCount 2, the files at indices 2 to 4, the three
			// oldest, are deleted; a keepCount of 0 or less deletes every file, and failed deletes
			// are ignored.
			if (i >= keepCount)  {
				File file = files.get(i);
				file.delete();
			}
		}
	}
	
	/**
	 * 将folderPath下的文件按修改时间排序（最新的在前）
	 */
	public static List<File> getFileSort(String folderPath) {
		List<File> list = listFiles(folderPath, new ArrayList<File>());
		if (list != null && list.size() > 0) {
			// Sorts descending by lastModified: a file modified at 200 comes before one modified
			// at 100, so index 0 is the newest. Equal times compare as 0, and because
			// Collections.sort is stable, such files keep the order that listFiles produced.
			Collections.sort(list, new Comparator<File>() {
				@Override
				public int compare(File file, File newFile) {
					if (file.lastModified() < newFile.lastModified()) {
						return 1;
					} else if (file.lastModified() == newFile.lastModified()) {
						return 0;
					} else {
						return -1;
					}
				}
			});
		}
		return list;
	}
	
	/**
	 * 深度优先遍历
	 */
	public static List<File> listFiles(String folderPath, List<File> flst) {
		// Appends every regular file under folderPath to flst, recursing into each subfolder as it
		// is met, and returns the same list; folders themselves are never added. A path that is
		// not a directory leaves flst unchanged, and a folder whose listing comes back null is
		// skipped.
		File dir = new File(folderPath);
		if (dir.isDirectory()) {
			File files[] = dir.listFiles();
			if (files == null)
				return flst;

			for (File file : files) {
				if (file.isDirectory()) {
					listFiles(file.getAbsolutePath(), flst);
				} else {
					flst.add(file);
				}
			}
		}
		return flst;
	}
    
	/**
	 * 复制assets文件到本地文件
	 */
	public static boolean assetToFile(Context context, String assetsAdd, File file) {
		InputStream is = null;
		try {
			is = context.getAssets().open(assetsAdd);
			// writeFile overwrites the target and closes the asset stream itself; any exception,
			// including a missing asset, gives false.
			return writeFile(file, is);
		} catch (Exception e) {
			return false;
		} finally {
			try {
				is.close();
			} catch (Exception e) {}
		}
	}
	
    public static String getFromAssets(Context context,String fileName){
        BufferedReader bufReader = null;
        try {
            // Reads with the platform default charset and appends lines with no separator, so a
            // multi-line asset comes back as one joined line; any failure, such as a missing
            // asset, returns null.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName) );
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            while((line = bufReader.readLine()) != null)
                result.append(line);
            return result.toString();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e) {}
        }
    }
}
