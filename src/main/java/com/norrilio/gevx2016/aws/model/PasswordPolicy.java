/*
 * An immutable set of password rules: a minimum length and four flags requiring uppercase,
 * lowercase, digits and symbols. Values come only from the constructor and are never
 * range-checked, so a zero or negative minimum is kept as given.
 */
package com.norrilio.gevx2016.aws.model;

public class PasswordPolicy {
    private int minimumLength;
    private boolean requireUppercase;
    private boolean requireLowercase;
    private boolean requireNumbers;
    private boolean requireSymbols;


    /**
     * Example: new PasswordPolicy(8, true, true, true, false) asks for at least eight characters
     * and requires every class except symbols.
     */
    public PasswordPolicy(int minimumLength, boolean requireUppercase,
                          boolean requireLowercase, boolean requireNumbers,
                          boolean requireSymbols) {
        this.minimumLength = minimumLength;
        this.requireUppercase = requireUppercase;
        this.requireLowercase = requireLowercase;
        this.requireNumbers = requireNumbers;
        this.requireSymbols = requireSymbols;
    }

    public int getMinimumLength() {
        return minimumLength;
    }

    public boolean isRequireLowercase() {
        return requireLowercase;
    }

    public boolean isRequireNumbers() {
        return requireNumbers;
    }

    public boolean isRequireSymbols() {
        return requireSymbols;
    }

    public boolean isRequireUppercase() {
        return requireUppercase;
    }
}
