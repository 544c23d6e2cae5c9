/*
 * Cuts a substring out of source that lies between the pos1-th occurrence of str1 and the pos2-th
 * occurrence of str2. Each occurrence is located separately from the start of source, so the two
 * may come in either order. The overlap flag sets how far each search step moves, and
 * includeStr1Str2 chooses whether the markers are kept in the result. Failures are raised as
 * StrCutException codes, caught inside, printed, and turned into an empty result.
 */
package org.eltanex;

import org.jetbrains.annotations.NotNull;

public class GetInfo {

    /**
     * 获取两个字符串之间的字符串，不包括这两个字符串
     *
     * @param source 被截取源字符串
     * @param str1 截取源字符串的第一个子串
     * @param str2 截取源字符串的第二个子串
     * @return 包含在str1和str2中，但不属于str1和str2的字符串
     */
    @NotNull
    public static String getInfo(@NotNull String source, String str1, String str2) {
        // Uses the first occurrence of each marker, steps without overlap, and leaves both markers
        // out of the result.
        return getInfo(source, str1, 1, str2, 1, false, false);
    }

    /**
     * 获取两个字符串之间的字符串
     *
     * @param source 被截取源字符串
     * @param str1 截取源字符串的第一个子串
     * @param pos1 截取源字符串的第一个子串的位置(第几次)
     * @param str2 截取源字符串的第二个子串
     * @param pos2 截取源字符串的第二个子串的位置(第几次)
     * @param overlap 查找第几次出现时，是否允许前后两次出现之间有重叠部分
     * @param includeStr1Str2 是否结果包含str1和str2
     * @return str1和str2之间的字符串，出现问题时返回空字符串
     */
    @NotNull
    public static String getInfo(String source, String str1, int pos1, String str2, int pos2,
                                 boolean overlap, boolean includeStr1Str2) {
        // With pos1 or pos2 of zero or less, the loop below never runs, so the index stays 0 and
        // no search is made.
        int str1FromIndex = 0;
        int str2FromIndex = 0;
        // Starts empty, so any caught failure returns "".
        String cut = "";
        try {

            // The search steps 1 char past each hit if overlap is set, else past the whole str1.
            // For source "aaa", str1 "aa", pos1 2: overlap finds index 1, while no overlap
            // searches from 2 and throws code 1.
            for (int i = 0; i < pos1; i++) {//获取str1的位置
                if (source.indexOf(str1, str1FromIndex) == -1) {//未找到则报错
                    throw new StrCutException(1);
                }
                //最后一次返回位置
                if (i == pos1 - 1) {
                    // On the final round the index stays on the match's start instead of moving
                    // past it.
                    str1FromIndex = source.indexOf(str1, str1FromIndex);
                    break;
                }
                //判断是否重叠
                if (overlap) {
                    //重叠
                    str1FromIndex = source.indexOf(str1, str1FromIndex) + 1;
                } else {
                    //无重叠
                    str1FromIndex = source.indexOf(str1, str1FromIndex) + str1.length();
                }
            }
            // The search restarts from 0, not from str1's hit, so str2 may lie before str1.
            for (int i = 0; i < pos2; i++) {//获取str2的位置
                if (source.indexOf(str2, str2FromIndex) == -1) {//未找到则报错
                    throw new StrCutException(2);
                }
                //最后一次返回位置
                if (i == pos2 - 1) {
                    str2FromIndex = source.indexOf(str2, str2FromIndex);
                    break;
                }
                //判断是否重叠
                if (overlap) {
                    //重叠
                    str2FromIndex = source.indexOf(str2, str2FromIndex) + 1;
                } else {
                    //无重叠
                    str2FromIndex = source.indexOf(str2, str2FromIndex) + str2.length();
                }
            }
            //截取字符串
            if (str1FromIndex <= str2FromIndex && str1FromIndex + str1.length() >= str2FromIndex + str2.length()) {//str1包含str2
                // For example, the same marker text found at the same index.
                throw new StrCutException(3);
            } else if (str1FromIndex >= str2FromIndex && str1FromIndex + str1.length() <= str2FromIndex + str2.length()) {//str2包含str1
                throw new StrCutException(4);
            }
            // The result runs from whichever marker starts first through the end of the other.
            if (includeStr1Str2) {//结果包含str1str2
                if (str1FromIndex < str2FromIndex) {
                    cut = source.substring(str1FromIndex, str2FromIndex + str2.length());
                } else {
                    cut = source.substring(str2FromIndex, str1FromIndex + str1.length());
                }
            } else {//不包含str1str2
                // The markers touch with nothing between them, so the result is empty rather than
                // an error.
                if (str1FromIndex + str1.length() == str2FromIndex || str1FromIndex == str2FromIndex + str2.length()) {//str2与1相邻 没有中间字符
                    cut = "";
                } else if (str1FromIndex + str1.length() >= str2FromIndex && str1FromIndex <= str2FromIndex + str2.length()) {//有交和
                    // The spans overlap without one containing the other.
                    throw new StrCutException(5);
                } else {//扣中间
                    // For source "a[b]c[d]", "[" pos 2 gives 5 and "]" pos 2 gives 7, so
                    // substring(6, 7) yields "d".
                    if (str1FromIndex < str2FromIndex) {
                        cut = source.substring(str1FromIndex + str1.length(), str2FromIndex);
                    } else {
                        cut = source.substring(str2FromIndex + str2.length(), str1FromIndex);
                    }
                }
            }
        } catch (StrCutException e) {
            // Only StrCutException is caught. The caller gets "" either way, the same as for
            // adjacent markers.
            System.out.println("截取过程出现如下问题：");
            System.out.println(e.warnMess());
        }
        return cut;
    }
}
