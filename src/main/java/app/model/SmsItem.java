/*
 * Holds the text of one message row read from the database.
 */
package app.model;

public class SmsItem {
    public String sms ;
}
