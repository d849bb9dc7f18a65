/*
 * Wraps one private SharedPreferences file in a lazily created singleton with typed read and write
 * helpers. Strings are encoded on write and decoded on read; booleans, ints and longs are stored
 * as is; Serializable objects go through Java serialization and the hex helpers, with readObject
 * reversing saveObject. Only the first getInstance call's context is used, and since it is reduced
 * to the application context any caller reaches the same file. String and primitive writes use
 * commit, which blocks until written, while saveObject uses apply.
 */
package cn.elnodex.channel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnodex.channel.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Singleton over the private "elnodex" preferences. getString expects Base64-encoded UTF-8 values,
 * and objects are stored as uppercase hex of Java serialization.
 */
public class CpSPUtil {

    private static final String TAG = LogUtil.makeLogTag("SPUtil");
    private static CpSPUtil instance;
    private SharedPreferences mSharedPreferences;

    private static final String ENCODING_UTF8 = "UTF-8";

    private static final String PREFERENCE_NAME = "elnodex";

    private CpSPUtil(Context context){
        // The application context keeps the singleton from holding an Activity.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }


    public static CpSPUtil getInstance(Context context){
        if (instance == null) {
            synchronized (CpSPUtil.class) {
                if (instance == null) {
                    instance = new CpSPUtil(context);
                }
            }
        }
        return instance;
    }


    /**
     * Each byte becomes two uppercase hex digits; & 0xFF maps a negative byte such as -1 to 255,
     * giving "FF", and byte 10 gives "a", padded to "0A". null gives null, an empty array "".
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        String hv;
        for (int i = 0; i < src.length; i++) {
            hv = Integer.toHexString(src[i] & 0xFF);
            if (hv.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hv.toUpperCase());
        }

        return stringBuffer.toString();
    }

    /**
     * Reverse of bytesToHexString, accepting either case: an odd length or any non-hex character
     * returns null. Each pass reads two characters, because the loop's i++ and the inner ++i both
     * advance i; for "0a", i=0 reads '0' and 'A' and stores 0x0A in bytes[0].
     */
    public static byte[] StringToBytes(String string) {
        String handleStr = string.toUpperCase().trim();
        if (handleStr.length() % 2 != 0) {
            return null;
        }

        byte[] bytes = new byte[handleStr.length() / 2];

        int hexH;
        int hexL;

        for (int i = 0; i < handleStr.length(); i++) {
            hexH = handleStr.charAt(i);
            if (hexH >= '0' && hexH <= '9') {
                // 0x30 is the code of '0', so this turns the digit character into its value.
                hexH -= 0x30;
            } else if (hexH >= 'A' && hexH <= 'F') {
                hexH = hexH - 'A' + 0xA;
            } else {
                return null;
            }

            hexL = handleStr.charAt(++i);
            if (hexL >= '0' && hexL <= '9') {
                hexL -= 0x30;
            } else if (hexL >= 'A' && hexL <= 'F') {
                hexL = hexL - 'A' + 0xA;
            } else {
                return null;
            }

            bytes[i / 2] = (byte) ((hexH << 4) | (hexL));
        }
        return bytes;
    }


    /**
     * Only the first default is used. With a default, an empty stored value or one equal to the
     * default returns the default, and a decoding failure also returns it; without one, a missing
     * or empty value returns "" and a decoding failure returns the raw stored string.
     */
    public String getString(String key, String... defValue) {
        if(defValue.length > 0) {
            String value = mSharedPreferences.getString(key, defValue[0]);
            // The comparison uses the stored, still-encoded text.
            if(!CpStringUtils.isEmpty(value) && !value.equals(defValue[0])){
                try {
                    value = new String(CpBase64.decode(value.toCharArray()), ENCODING_UTF8);
                }catch (Exception e){
                    value = defValue[0];
                }
            }else{
                value = defValue[0];
            }
            return value;
        }else{
            String value = mSharedPreferences.getString(key, "");
            if(CpStringUtils.isEmpty(value)){
                return "";
            }
            try {
                 value = new String(CpBase64.decode(value.toCharArray()), ENCODING_UTF8);
            }catch (Exception e){
            }
            return value;
        }
    }

    /**
     * Stores value Base64-encoded from UTF-8, the form getString decodes.
     */
    public void putString(String key, String value) {
        try {
            // UnsupportedEncodingException is an IOException, hence the catch; a null value throws
            // from getBytes and is not caught.
            mSharedPreferences.edit().putString(key, new String(CpBase64.encode(value.getBytes(ENCODING_UTF8)))).commit();
        } catch (IOException e) {
            LogUtil.e(TAG, "putString Failed");
        }
    }

    public void saveBoolean(String key, Boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Only the first default is used; with none, a missing key reads as false, and getInteger and
     * getLong likewise read it as 0.
     */
    public Boolean getBoolean(String key, Boolean... defaultValue) {
        if(defaultValue.length > 0) {
            return mSharedPreferences.getBoolean(key, defaultValue[0]);
        }else {
            return mSharedPreferences.getBoolean(key, false);
        }
    }

    public void saveInteger(String key, Integer value) {
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    public Integer getInteger(String key, Integer... defaultValue) {
        if(defaultValue.length > 0) {
            return mSharedPreferences.getInt(key, defaultValue[0]);
        }else {
            return mSharedPreferences.getInt(key, 0);
        }
    }

    public void saveLong(String key, Long value) {
        mSharedPreferences.edit().putLong(key, value).commit();
    }

    public Long getLong(String key, Long... defaultValue) {
        if(defaultValue.length > 0) {
            return mSharedPreferences.getLong(key, defaultValue[0]);
        }else {
            return mSharedPreferences.getLong(key, 0);
        }
    }


    public boolean hasKey(String key){
        return  mSharedPreferences.contains(key);
    }


    /**
     * The hex form doubles the serialized size; on failure the error is logged and nothing is
     * stored.
     */
    public void saveObject(String key, Serializable object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String objectStr = bytesToHexString(baos.toByteArray());
            mSharedPreferences.edit().putString(key, objectStr).apply();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "Save Obj Failed");
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null when the key is absent or deserialization fails; callers must cast the result
     * to the expected type.
     */
    public Object readObject(String key) {
        Object result = null;
        if(mSharedPreferences.contains(key)){
            String objectStr = mSharedPreferences.getString(key, "");
            byte[] read = StringToBytes(objectStr);
            ByteArrayInputStream bais = new ByteArrayInputStream(read);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                result = ois.readObject();
            } catch (Exception e) {
                LogUtil.e(TAG, "readObject Failed");
            } finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
