/*
 * Carries nine optional colour values for the private app screens, each stored as a plain String
 * with no parsing or checking. A null field means the value was not supplied, and
 * PrivateAppResponse.getStyles relies on that to fill each null field from a default Styles
 * instance, changing the object in place. Because that method stores and returns the defaults
 * object itself when the server sent none, one instance can be shared, and a setter call then
 * affects every holder.
 */
package com.norrilio.gevx2016.privacy.model;

public class Styles {
    /**
     * Any text is kept as given; the format is decided by whoever reads these values.
     */
    private String boxBackgroundColor;
    private String buttonBackgroundColor;
    private String buttonBorderColor;
    private String buttonTextBackgroundColor;
    private String buttonTextColor;
    private String fieldBackgroundColor;
    private String fieldBorderColor;
    private String fieldTextColor;
    private String textColor;

    public String getBoxBackgroundColor() {
        return boxBackgroundColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }

    public String getButtonTextBackgroundColor() {
        return buttonTextBackgroundColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getFieldBackgroundColor() {
        return fieldBackgroundColor;
    }

    public String getFieldBorderColor() {
        return fieldBorderColor;
    }

    public String getFieldTextColor() {
        return fieldTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Setters accept null, which makes getStyles treat that colour as missing again.
     */
    public void setBoxBackgroundColor(String boxBackgroundColor) {
        this.boxBackgroundColor = boxBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonBorderColor(String buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public void setButtonTextBackgroundColor(String buttonTextBackgroundColor) {
        this.buttonTextBackgroundColor = buttonTextBackgroundColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setFieldBackgroundColor(String fieldBackgroundColor) {
        this.fieldBackgroundColor = fieldBackgroundColor;
    }

    public void setFieldBorderColor(String fieldBorderColor) {
        this.fieldBorderColor = fieldBorderColor;
    }

    public void setFieldTextColor(String fieldTextColor) {
        this.fieldTextColor = fieldTextColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
