/*
 * Stores the app-lock pattern and a reset question in a private preferences file named
 * lock_pattern. Patterns are turned into a digit string by patternToString before hashing, and
 * answers pass through normalize, on both the save and the check side. A check therefore matches
 * only when the cells come in the same order as when saved, and an answer matches regardless of
 * case and outer spaces. Hashes are SHA-256, stored as lowercase hex.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldevan.lock.widget.LockPatternView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app-lock pattern and the security question that lets a forgotten pattern be reset.
 * Only SHA-256 hashes of the pattern string and of the answer are stored; a pattern is written as
 * the digits of its cells, row * 3 + column, in drawing order.
 */
public class PasswordStore {
    /**
     * Preference keys. The pattern and the answer keys hold only hex hashes, while the question is
     * kept as plain text.
     */
    private static final String KEY_PATTERN = "lock_pattern_hash";
    private static final String KEY_QUESTION = "lock_security_question";
    private static final String KEY_ANSWER = "lock_security_answer_hash";
    private final SharedPreferences prefs;

    public PasswordStore(Context context) {
        // The application context is used, so the store does not hold on to the caller's activity.
        prefs = context.getApplicationContext().getSharedPreferences("lock_pattern", Context.MODE_PRIVATE);
    }

    public static String patternToString(List<LockPatternView.Cell> pattern) {
        StringBuilder builder = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            // This is the cell's index on the 3×3 grid. For example, an L drawn down from the
            // top-left and then right, cells (0,0),(1,0),(2,0),(2,1), becomes "0367".
            builder.append(cell.getRow() * 3 + cell.getColumn());
        }
        return builder.toString();
    }

    public static List<LockPatternView.Cell> stringToPattern(String string) {
        List<LockPatternView.Cell> pattern = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            // This is the inverse of patternToString: the digit '5' gives index 5, row 5/3 = 1 and
            // column 5%3 = 2. Each character becomes one cell, so only the digits 0 to 8 name grid
            // cells.
            int index = string.charAt(i) - '0';
            pattern.add(LockPatternView.Cell.of(index / 3, index % 3));
        }
        return pattern;
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, so the 32-byte digest becomes 64
                // characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so this is not expected to
            // happen.
            throw new IllegalStateException(e);
        }
    }

    public void savePattern(List<LockPatternView.Cell> pattern) {
        // apply writes to disk in the background, but a checkPattern made right after still sees
        // the new hash through the in-memory preferences.
        prefs.edit().putString(KEY_PATTERN, hash(patternToString(pattern))).apply();
    }

    /**
     * True when a pattern is saved and the given one is the same.
     */
    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        String saved = prefs.getString(KEY_PATTERN, null);
        // When no hash is saved or the pattern is null, the result is false before anything is
        // encoded or hashed.
        return saved != null && pattern != null && saved.equals(hash(patternToString(pattern)));
    }

    /**
     * Answers compare without case and outer spaces.
     */
    private static String normalize(String answer) {
        // Locale.ROOT keeps the lowercasing the same in every device language; for example, "
        // Paris " becomes "paris".
        return answer.trim().toLowerCase(java.util.Locale.ROOT);
    }

    public void saveSecurityAnswer(String question, String answer) {
        // Only the answer is normalized and hashed, and the question is stored as given. Both go
        // in one edit, so they change together.
        prefs.edit().putString(KEY_QUESTION, question).putString(KEY_ANSWER, hash(normalize(answer))).apply();
    }

    public String getSecurityQuestion() {
        // This is empty text when no question has been saved.
        return prefs.getString(KEY_QUESTION, "");
    }

    public boolean checkSecurityAnswer(String answer) {
        String saved = prefs.getString(KEY_ANSWER, null);
        // This stays false until saveSecurityAnswer has run at least once.
        return saved != null && saved.equals(hash(normalize(answer)));
    }
}
