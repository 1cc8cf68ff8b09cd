/*
 * Stores phone number, token and uid in the private "user" SharedPreferences, each encrypted with
 * a Triple DES key and Base64-encoded, and reads them back decrypted. The key is made once by
 * get3DESKey and serialized by saveKey into file a.a, inside the yhcm folder of the app files
 * directory that getPath returns. readKey loads it again on every save and every field read.
 * readPassword never creates a key, so until a save has written one it returns the stored Base64
 * text undecoded.
 */
package com.zalladex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 账号密码
 */
public class TokenSaveHelp {

    /**
     *
     * @param context
     * @param telphone
     *            手机号
     * @param token
     *            token
     * @param isRemember
     *            是否记住
     */
    public static void TokenSaveHelp(Context context, String telphone, String token, String uid,
                                     boolean isRemember) {

        //读取key文件
        SecretKey key = readKey(getPath(context, "a.a"));
        // getPath creates an empty a.a when none exists, so on first use readKey fails to
        // deserialize it and returns null, which leads here to a new key.
        if (key == null) {
            //生成加密文件key
            key = get3DESKey();
            //保存key
            if (!saveKey(key, getPath(context, "a.a"))) {
                // Nothing is stored if the key cannot be written, because values encrypted under a
                // key that is not on disk could not be decrypted later.
                return;
            }
        }

        // PKCS5 pads to 8-byte blocks, so an 11-character ASCII phone number becomes 16 bytes of
        // ciphertext and 24 Base64 characters. encrypt3DES returns null on any exception, a null
        // argument included.
        byte[] telphoneByte = encrypt3DES(telphone, key);
        byte[] tokenByte = encrypt3DES(token, key);
        byte[] uidByte = encrypt3DES(uid, key);
        //转成String
        String telphoneStr = Base64.encodeToString(telphoneByte, Base64.DEFAULT);
        String tokenStr = Base64.encodeToString(tokenByte, Base64.DEFAULT);
        String uidStr = Base64.encodeToString(uidByte, Base64.DEFAULT);
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("telphone", telphoneStr);
        editor.putString("token", tokenStr);
        editor.putString("uid", uidStr);
        // isRemember is stored as a plain boolean, not encrypted.
        editor.putBoolean("isRemember", isRemember);
        // 提交
        editor.commit();
    }

    /**
     * 读取SharedPreferences
     *
     * @param context
     * @return
     */
    public static String[] readPassword(Context context) {
        // The array order is phone, token, uid, then isRemember as "true" or "false". The result
        // is null only if an exception comes before the array exists; a later exception, such as
        // invalid Base64, leaves the array partly decrypted.
        String[] str = null;
        try {
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences("user", Context.MODE_PRIVATE);
            str = new String[4];
            // 使用getString方法获得value，注意第2个参数是value的默认值
            str[0] = sharedPreferences.getString("telphone", "null");
            str[1] = sharedPreferences.getString("token", "null");
            str[2] = sharedPreferences.getString("uid", "null");
            str[3] = String.valueOf(sharedPreferences.getBoolean("isRemember",
                    false));
            //解密
            str[0] = decryptField(context, str[0]);
            str[1] = decryptField(context, str[1]);
            str[2] = decryptField(context, str[2]);

        } catch (Exception e) {
        }
        return str;
    }


    /**
     * Null or empty input comes back unchanged, and without a readable key the Base64 text is
     * returned as is. Otherwise the decoded bytes are decrypted, and a failed decryption yields
     * null.
     */
    private static String decryptField(Context context, String base64Content) {
        String content = "";
        if (!TextUtils.isEmpty(base64Content)) {
            SecretKey key = readKey(getPath(context, "a.a"));
            if (key != null) {
                // The key file is read again for each field, so one readPassword call deserializes
                // it three times.
                content = decrypt3DES(Base64.decode(base64Content.getBytes(), Base64.DEFAULT), key);
            } else {
                content = base64Content;
            }
        } else {
            content = base64Content;
        }
        return content;
    }

    /**
     * 保存3DESkey
     *
     * @param s
     * @param path
     */
    public static boolean saveKey(SecretKey s, String path) {
        // Writes the key with Java serialization, replacing the file's contents; returns false and
        // logs the error if any step throws.
        boolean is_save = true;

        try {
            FileOutputStream out1 = new FileOutputStream(path);
            ObjectOutputStream out;
            out = new ObjectOutputStream(out1);
            out.writeObject(s);
            out.flush();
            out.close();
        } catch (Exception e) {
            Log.d("测试", e.toString());

            is_save = false;
        }

        return is_save;
    }

    /**
     * 从文件读取3DESkey
     *
     * @param path
     * @return
     */
    public static SecretKey readKey(String path) {

        // Returns null when the file is missing, is empty or holds nothing that deserializes to a
        // SecretKey; the finally block closes the file stream whether or not reading succeeded.
        SecretKey key = null;
        FileInputStream fin = null;
        try {
            ObjectInputStream oin;
            fin = new FileInputStream(path);
            oin = new ObjectInputStream(fin);
            key = (SecretKey) oin.readObject();
            oin.close();
        } catch (Exception e) {
            Log.d("测试:读取key:", e.toString());

        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    Log.d("测试:读取key:", e.toString());
                }
            }
        }

        return key;
    }

    /**
     * 获取path路径（应用私有目录，其他应用读不到）
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getPath(Context context, String fileName) {
        // Returns null for a null or empty fileName or when the file cannot be created. The folder
        // and an empty file are created as a side effect, which is why readKey sees an empty file
        // rather than a missing one.
        String path = null;
        // 文件名不为空时可用此方法
        if (!TextUtils.isEmpty(fileName)) {
            // 拿到应用私有目录
            File dir = new File(context.getFilesDir(), "yhcm");
            // 如果该文件夹不存在或不是文件夹
            if (!dir.exists() || !dir.isDirectory())
                dir.mkdirs();// 则新建一个
            // 得到新的文件或文件夹
            File file = new File(dir, fileName);
            // 如果文件不存在或不是文件
            if (!file.exists() || !file.isFile())
                try {
                    // 新建一个文件
                    file.createNewFile();
                } catch (IOException e) {
                    Log.d("测试:文件创建失败：", e.toString());
                    return path;
                }
            path = file.getPath();
        }
        return path;
    }

    /**
     * 生成一个3DES的key
     *
     * @return
     */
    public static SecretKey get3DESKey() {
        // Generates a 168-bit DESede key, then rebuilds it through DESedeKeySpec and
        // SecretKeyFactory from its encoded bytes; returns null if either step throws.
        SecretKey deskey = null;

        try {

            // 生成KEY
            KeyGenerator keygen = KeyGenerator.getInstance("DESede");
            keygen.init(168);
            deskey = keygen.generateKey();

            // 生成密钥
            byte[] byteKey = deskey.getEncoded();
            DESedeKeySpec keySpec = new DESedeKeySpec(byteKey);
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DESede");
            deskey = keyFactory.generateSecret(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("测试", e.toString());
            deskey = null;
        }

        return deskey;

    }

    /**
     * 3DES加密
     *
     * @param data
     * @param deskey
     * @return
     */
    private static byte[] encrypt3DES(String data, SecretKey deskey) {

        byte[] bytes = null;

        try {
            // The output length is the input length rounded up to the next multiple of 8, a full
            // extra block when it is already a multiple: 5 bytes give 8, and 8 bytes give 16.
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            // Uses UTF-8 to match decrypt3DES; null data or an unusable key is caught and yields
            // null.
            bytes = cipher.doFinal(data.getBytes("utf-8"));
        } catch (Exception e) {
            System.out.println("加密出错：" + e.getMessage());
        }

        return bytes;

    }

    /**
     * 解密
     *
     * @param bytes
     * @param deskey
     * @return
     */
    private static String decrypt3DES(byte[] bytes, SecretKey deskey) {

        // Stays null if the bytes are not whole 8-byte blocks, the padding does not check out or
        // the key differs from the one used to encrypt.
        String s = null;

        try {
            // 还原original数据
            Cipher decrypt = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            decrypt.init(Cipher.DECRYPT_MODE, deskey);
            System.out.println(2);
            // 获得original数据
            byte[] finalByte = decrypt.doFinal(bytes);
            System.out.println(3);
            // 获得original
            s = new String(finalByte, "utf-8");
        } catch (Exception e) {
            System.out.println("解密出错:" + e.getMessage());
        }
        return s;
    }

}
