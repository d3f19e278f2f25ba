/*
 * Static checks for null, blank and empty values, an email format check, and a password check
 * against a PasswordPolicy. validatePassword counts each character class in one pass, then appends
 * one message per failed rule. It returns all messages joined, so callers can show them directly.
 */
package com.norrilio.gevx2016.common;

import android.util.Patterns;

import com.norrilio.gevx2016.aws.model.PasswordPolicy;

import java.util.Collection;
import java.util.Map;

public class ValidationUtils {
    public static boolean isBlank(String str) {
        // Returns true for null and for strings made only of whitespace, such as "  ". The null
        // test comes first, so trim is never called on null.
        return (str == null || str.trim().isEmpty());
    }

    public static boolean isValidEmail(String email) {
        // Both the platform email pattern and a length of at most 254 must hold, so a
        // 255-character address fails even if it matches the pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.length() <= 254;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * Returns the policy violations of the password, or an empty string when there are none.
     */
    public static String validatePassword(PasswordPolicy passwordPolicy, String password) {
        // Counts how many messages were appended; the bullet-stripping step at the end depends on
        // it.
        int countOfChecks = 0;

        String errorNumberStr = "● Password should contain at least one number.\n";
        String errorUpperCaseStr = "● Password should contain at least one upper case character.\n";
        String errorLowerCaseStr = "● Password should contain at least one lower case character.\n";
        String errorSymbolCharacterStr = "● Password should contain at least one special character.\n";
        String errorLengthStr = "● Password should contain at least " + passwordPolicy.getMinimumLength() + " characters. \n";

        String errorMessage = "";

        int numberCount = 0;
        int uppercaseCount = 0;
        int lowercaseCount = 0;
        int specialSymbolsCount = 0;

        // Each character counts toward only the first class it matches, with digits tested first.
        // Whitespace and punctuation count as special. A letter that is neither upper nor lower
        // case counts toward no class.
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                numberCount++;
            } else if (Character.isUpperCase(c)) {
                uppercaseCount++;
            } else if (Character.isLowerCase(c)) {
                lowercaseCount++;
            } else if (!Character.isDigit(c) && !Character.isLetter(c)) {
                specialSymbolsCount++;
            }
        }

        // The length rule is checked whether or not any character class is missing.
        if (password.length() < passwordPolicy.getMinimumLength()) {
            errorMessage += errorLengthStr;
            countOfChecks++;
        }

        // The outer test skips the class checks when all four classes are present. Inside it, a
        // missing class is reported only if the policy requires that class.
        if (numberCount <= 0 || uppercaseCount <= 0 || lowercaseCount <= 0 || specialSymbolsCount <= 0) {
            if(passwordPolicy.isRequireNumbers() && numberCount <= 0) {
                errorMessage += errorNumberStr;
                countOfChecks++;
            }
            if(passwordPolicy.isRequireUppercase() && uppercaseCount <= 0) {
                errorMessage += errorUpperCaseStr;
                countOfChecks++;
            }
            if(passwordPolicy.isRequireLowercase() && lowercaseCount <= 0) {
                errorMessage += errorLowerCaseStr;
                countOfChecks++;
            }
            if(passwordPolicy.isRequireSymbols() && specialSymbolsCount <= 0) {
                errorMessage += errorSymbolCharacterStr;
                countOfChecks++;
            }
        }

        // A single message is shown without the bullet
        if(countOfChecks == 1) {
            // Worked example: with a policy minimum of 8 and "abc", only the length and number
            // messages fail when the policy requires only numbers. That is two messages, so both
            // keep their bullets. If only the length rule fails, the result is "Password should
            // contain at least 8 characters. \n".
            errorMessage = errorMessage.replace("● ","");
        }

        // An empty string means every enabled rule passed. Any non-empty result keeps its trailing
        // newline.
        return errorMessage;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
