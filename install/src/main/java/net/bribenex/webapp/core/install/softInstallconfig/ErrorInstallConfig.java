package net.bribenex.webapp.core.install.softInstallconfig;

import java.io.Serializable;

/**
 * Error codes for the installer. Each code is the same text as its field name. The fields are
 * public, static and not final, so a setter or a direct assignment changes the value for every
 * caller in the JVM.
 */
public class ErrorInstallConfig  implements Serializable{
    public static String Error_Install_locked  = "Error_Install_locked";
    public static String Error_Install_DbLoginError  = "Error_Install_DbLoginError";
     public static String Error_Install_ZipFileError  = "Error_Install_ZipFileError";

    public static String getError_Install_locked() {
        return Error_Install_locked;
    }

    public static void setError_Install_locked(String Error_Install_locked) {
        ErrorInstallConfig.Error_Install_locked = Error_Install_locked;
    }

    public static String getError_Install_DbLoginError() {
        return Error_Install_DbLoginError;
    }

    public static void setError_Install_DbLoginError(String Error_Install_DbLoginError) {
        ErrorInstallConfig.Error_Install_DbLoginError = Error_Install_DbLoginError;
    }

    public static String getError_Install_ZipFileError() {
        return Error_Install_ZipFileError;
    }

    public static void setError_Install_ZipFileError(String Error_Install_ZipFileError) {
        ErrorInstallConfig.Error_Install_ZipFileError = Error_Install_ZipFileError;
    }

}
