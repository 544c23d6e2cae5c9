/*
 * Carries a numeric failure code from the string cutter and turns it into a warning text. Codes 1
 * to 5 each get a message. Any other code leaves message null.
 */
package org.eltanex;

public class StrCutException extends Exception{
    String message;
    public StrCutException(int type){
        switch (type){
            case 1:
                message = "str1 未找到！";
                break;
            case 2:
                message = "str2 未找到！";
                break;
            case 3:
                message = "str1 包含 str2！";
                break;
            case 4:
                message = "str2 包含 str1！";
                break;
            case 5:
                message = "str1 和 str2 有 str 的相同部分！";
                break;
        }
    }

    /**
     * The text lives in this field and is not passed to Exception, so getMessage stays null.
     */
    public String warnMess(){
        return message;
    }
}
