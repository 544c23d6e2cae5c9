import org.eltanex.GetInfo;

public class Example {
    public static void main(String[] args) {
        // The text between the first "<b>" and the first "</b>": "bold"
        System.out.println(GetInfo.getInfo("<p><b>bold</b> and <b>more</b></p>", "<b>", "</b>"));
        // Between the 2nd "<b>" and the 2nd "</b>", markers kept: "<b>more</b>"
        System.out.println(GetInfo.getInfo("<p><b>bold</b> and <b>more</b></p>", "<b>", 2, "</b>", 2, false, true));
        // A failed cut: "<i>" is not there, so the reason is printed and "" comes back
        System.out.println("[" + GetInfo.getInfo("<p><b>bold</b></p>", "<i>", "</b>") + "]");
    }
}
