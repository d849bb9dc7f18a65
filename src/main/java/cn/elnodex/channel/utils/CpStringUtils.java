/*
 * Static, stateless helpers for text: null-tolerant emptiness and equality checks, case and
 * full/half-width conversion, masking, random strings, whitespace removal, URL comparison,
 * clipboard copying and colored Spannable building. Several helpers call isEmpty or length first,
 * so null input returns early before any character is read.
 */
package cn.elnodex.channel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc   : 字符串相关工具类
 */
public final class CpStringUtils
{

    /**
     * Throws even when reached by reflection, so only the static methods can be used.
     */
    private CpStringUtils()
    {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether string is empty.
     * <p>true: "" , null</p>
     *
     * @param string The string.
     *
     * @return {@code true}: yes<br>
     * {@code false}: no
     */
    public static boolean isEmpty(CharSequence string)
    {
        // Whitespace-only text is not empty here; isTrimEmpty and isSpace cover that case.
        return string == null || string.length() == 0 || "".equals(string);
    }

    /**
     * 判断字符为 null,"" ,"   " ,null , true
     */
    public static boolean isTrimEmpty(String string)
    {
        // trim strips every char up to U+0020, so tabs, newlines and spaces alone count as empty.
        return (string == null || string.trim().length() == 0);
    }

    /**
     * 判断是否为空字符串
     */
    public static boolean isSpace(String s)
    {
        // Null and "" return true. Character.isWhitespace is not the same test as trim: NUL is
        // stripped by trim but is not whitespace here.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i)
        {
            if (!Character.isWhitespace(s.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断两字符序列是否相等
     */
    public static boolean equals(CharSequence a, CharSequence b)
    {
        // The identity check also makes two nulls equal, while one null or unequal lengths give
        // false. Non-String pairs are compared char by char, so a StringBuilder holding "ab"
        // equals the String "ab".
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length())
        {
            if (a instanceof String && b instanceof String)
            {
                return a.equals(b);
            } else
            {
                for (int i = 0; i < length; i++)
                {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两字符串是否相等
     */
    public static boolean equalsIgnoreCase(String a, String b)
    {
        // Two nulls are equal. A null on one side only gives false either way, since
        // String.equalsIgnoreCase(null) is false.
        return (a == null) ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * 判断字符长度
     */
    public static int length(CharSequence s)
    {
        return s == null ? 0 : s.length();
    }

    /**
     * 首字母大写
     */
    public static String upperFirstLetter(String s)
    {
        // Subtracting 32 moves ASCII lowercase to uppercase: 'n' (110) becomes 'N' (78), so "name"
        // gives "Name". Null, empty or a first char that is not lowercase return s unchanged.
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) return s;
        return String.valueOf(((char) (s.charAt(0) - 32))) + s.substring(1);
    }

    /**
     * 首字母小写
     */
    public static String lowerFirstLetter(String s)
    {
        if (isEmpty(s) || !Character.isUpperCase(s.charAt(0))) return s;
        // Mirror of upperFirstLetter: adding 32 turns 'N' (78) into 'n' (110).
        return String.valueOf(((char) (s.charAt(0) + 32))) + s.substring(1);
    }


    /**
     * 字符反转
     */
    public static String reverse(String s)
    {
        int len = length(s);
        if (len <= 1) return s;
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        // Swaps mirrored pairs up to the midpoint. For "abcde", mid is 2, so index 0 swaps with 4
        // and 1 with 3, while 'c' stays. Null and single chars have already returned above.
        for (int i = 0; i < mid; ++i)
        {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 全角转半角
     *
     * @param input String.
     *
     * @return 半角字符串.
     */
    public static String toDBC(String input)
    {
        if (isEmpty(input))
        {
            return input;
        }
        char[] c = input.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++)
        {
            // Mapped to 32 separately because it lies outside the shifted range below.
            if (c[i] == 12288)
            {
                c[i] = (char) 32;
                continue;
            }
            // 65281..65374 shift down by 65248 onto 33..126, e.g. 65313 becomes 65 ('A'); every
            // other char is kept.
            if ((c[i] > 65280) && (c[i] < 65375))
                c[i] = (char) (c[i] - 65248);
            else
                c[i] = c[i];
        }
        return new String(c);
    }

    /**
     * 半角转全角
     *
     * @param input String.
     *
     * @return 全角字符串
     */
    public static String toSBC(String input)
    {
        if (isEmpty(input))
        {
            return input;
        }
        char[] c = input.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++)
        {
            if (c[i] == 32)
            {
                c[i] = (char) 12288;
                continue;
            }
            // Inverse of toDBC: 33..126 shift up by 65248, so 'A' (65) becomes 65313. Control
            // chars and everything from 127 upward stay unchanged.
            if ((c[i] < 127) && (c[i] > 32))
                c[i] = (char) (c[i] + 65248);
            else
                c[i] = c[i];
        }
        return new String(c);
    }

    /**
     * 隐藏字符串，按照位置,模糊显示
     *
     * @param s      字符串
     * @param offset 隐藏开始位置
     * @param amount 隐藏的数量
     */
    public static String hideString(String s, int offset, int amount)
    {
        // offset is 1-based: "13812345678" with offset 4 and amount 4 stars indexes 3..6, giving
        // "138****5678". s must be non-null and offset+amount-1 at most its length, or the array
        // write throws.
        char[] cs = s.toCharArray();
        for (int i = 0; i < amount; i++)
        {
            cs[offset + i - 1] = '*';
        }
        return String.valueOf(cs);
    }


    /**
     * 随机生成一个字母或数字
     * 一个char类型占2个字节
     * 如97为a
     */
    public static String getRandomChar()
    {
        int index = (int) Math.round(Math.random() * (1 - 0) + 0);//随机生成 0,1  1->输出数字 0输出字母
        // The letter branch rounds a value in [97,122) to 97..122, 'a' to 'z'; the digit branch
        // rounds to 0..9.
        return index != 0 ? String.valueOf(Math.round(Math.random() * 9)) : String.valueOf((char) Math.round(Math.random() * 25 + 97));
    }

    /**
     * 随机生成len位的随机数字
     * 最大可生成19位
     *
     * @param len
     */
    public static String getRandomNum(int len)
    {
        if (len < 1 || len > 19)
        {
            throw new IllegalArgumentException("Length: " + 0 + " ~ " + 19);
        }
        // Adds a value below 9*10^(len-1) to 10^(len-1), so for len 3 the result is 100..999:
        // Math.random() 0.5 gives 450 + 100 = 550.
        long num = (long) (Math.random() * 9 * Math.pow(10, len - 1)) + (long) Math.pow(10, len - 1);
        if (num < 0)
        {
            num = Math.abs(num);
        }
        return String.valueOf(num);
    }

    /**
     * 去掉字符串中所有空格
     */
    public static String replaceBlank(String str)
    {
        // Null yields "" instead of null. The pattern's empty matches change nothing, so every
        // whitespace char is removed: "a b\tc" becomes "abc".
        String dest = "";
        if (str != null)
        {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 复制文本到粘贴板。
     */
    public static void copyTextToClipboard(Context context, String label, String s)
    {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text is stored as an empty plain-text clip.
        if (s == null)
        {
            s = "";
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, s));
    }

    /**
     * 判断两个String类型的URL是否相同(注意,URL后缀是否带"/")
     *
     * @param url1 第一个URL
     * @param url2 第二个URL
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSameUrl(String url1, String url2)
    {
        // Null or empty on either side never counts as a match, even when both are null.
        if (isEmpty(url1) || isEmpty(url2))
        {
            return false;
        }
        // Only one trailing slash is dropped per side: "a/x/" equals "a/x", but "a/x//" does not.
        if (url1.endsWith("/"))
        {
            url1 = url1.substring(0, url1.length() - 1);
        }
        if (url2.endsWith("/"))
        {
            url2 = url2.substring(0, url2.length() - 1);
        }
        return url1.equals(url2);
    }


    /**
     * 组合字符串显示不同颜色
     *
     * @param baseStr         要组合的字符串一
     * @param firstStrColor   字符串一的颜色值
     * @param extraStr        要组合的字符串二
     * @param extraStrColor   字符串二的颜色值
     */
    public static Spannable toColorSpannableStr(String baseStr, int firstStrColor, String extraStr, int extraStrColor)
    {
        String str = baseStr + extraStr;
        Spannable sp = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(firstStrColor);
        // str begins with baseStr, so this span always covers 0..baseStr.length(). For "Total:"
        // plus "99", this span colors 0..6 and the one below colors 6..8. baseStr must be
        // non-null.
        sp.setSpan(foregroundColorSpan, str.indexOf(baseStr), str.indexOf(baseStr) + baseStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(extraStrColor);
        // The extra text always starts right after the base text.
        sp.setSpan(foregroundColorSpan2, baseStr.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 将字符串的指定位置显示为不同颜色
     *
     * @param baseStr         基础字符串
     * @param specialStr      指定的字符串
     * @param specialStrColor 指定的字符串显示的颜色
     */
    public static Spannable toColorSpannableStr(String baseStr, String specialStr, int specialStrColor)
    {
        // Only the first occurrence is colored. specialStr must occur in baseStr, since a miss
        // gives start -1 and an invalid span range.
        int start = baseStr.indexOf(specialStr);
        Spannable sp = new SpannableString(baseStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(specialStrColor);
        sp.setSpan(foregroundColorSpan, start, start + specialStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * null 转成""。
     */
    public static String null2Length0(String s)
    {
        return s == null ? "" : s;
    }
}
