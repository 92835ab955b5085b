/*
 * Maps numeric view ids given on the command line to labels: main parses each argument as an int,
 * and onClick switches it against R2.id constants, falling back to a default label.
 */
import lanvira.virtu.flashlight.snm.lanvira.app.R2;

/** A click handler that tells views apart by their R2 ids. */
public class ClickExample {

    static String onClick(int viewId) {
        switch (viewId) {
            case R2.id.about: return "about";
            case R2.id.settings: return "settings";
            case R2.id.bot_share: return "share";
            case R2.id.bot_rate: return "rate";
            default: return "unknown view id";
        }
    }

    public static void main(String[] args) {
        for (String arg : args) {
            // Integer.parseInt throws NumberFormatException on a non-numeric argument, which ends
            // the loop.
            System.out.println(arg + " " + onClick(Integer.parseInt(arg)));
        }
    }
}
