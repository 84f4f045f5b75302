package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The emoji style's table: emojiNames[i] is the word for emojiSymbols[i].
 */
public class EmojiMap {

    public static final List<String> emojiNames = Arrays.asList("smile", "laugh", "wink", "love", "heart", "kiss",
            "cry", "sad", "angry", "cool", "ok", "yes", "no", "hi", "bye", "thanks", "good", "sun", "star", "fire",
            "party", "cake", "coffee", "music", "sleep", "car", "home", "phone", "dog", "cat");

    public static final List<String> emojiSymbols = Arrays.asList("\uD83D\uDE04", "\uD83D\uDE02", "\uD83D\uDE09",
            "\uD83D\uDE0D", "\u2764\uFE0F", "\uD83D\uDE18", "\uD83D\uDE22", "\uD83D\uDE1E", "\uD83D\uDE20",
            "\uD83D\uDE0E", "\uD83D\uDC4C", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4B", "\uD83D\uDC4B",
            "\uD83D\uDE4F", "\uD83D\uDC4D", "\u2600\uFE0F", "\u2B50", "\uD83D\uDD25", "\uD83C\uDF89", "\uD83C\uDF82",
            "\u2615", "\uD83C\uDFB5", "\uD83D\uDE34", "\uD83D\uDE97", "\uD83C\uDFE0", "\uD83D\uDCF1", "\uD83D\uDC36",
            "\uD83D\uDC31");

    /** The emoji the word names, case aside; any other word comes back as it is. */
    public static String getEmoji(String word) {
        int index = emojiNames.indexOf(word.toLowerCase());
        return index < 0 ? word : emojiSymbols.get(index);
    }
}
