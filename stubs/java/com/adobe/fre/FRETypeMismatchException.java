// Stand-in for the Adobe AIR runtime's class of this name, which no registry serves.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
    public FRETypeMismatchException(String message) {
        super(message);
    }
}
