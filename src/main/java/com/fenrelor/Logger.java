/*
 * Prints a message to standard output with System.out.println.
 */
package com.fenrelor;

public class Logger {
    public static void log(String message){
        System.out.println(message);
    }
}
