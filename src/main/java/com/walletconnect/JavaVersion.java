/*
 * Works out, once at class load, the major number of the running Java from the java.version system
 * property and exposes it as a constant.
 */
package com.walletconnect;

public abstract class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        String javaVersion = System.getProperty("java.version");
        JAVA_MAJOR_VERSION = JavaVersion.getJavaMajor(javaVersion);
    }

    private static int getJavaMajor(String javaVersion) {
        int majorVersion = -1;
        try {
            // Splits on dots and underscores; a leading 1 followed by more parts takes the second
            // part, while any other leading number is used as it stands.
            String[] versions = javaVersion.split("[._]");
            majorVersion = Integer.parseInt(versions[0]);
            if(majorVersion == 1 && versions.length > 1) {
                majorVersion = Integer.parseInt(versions[1]);
            }
        } catch (NumberFormatException nfe) {
            // Fall through
        }
        // If that parse failed, the leading run of digits is tried instead, so a value like
        // "12abc" gives 12; with no leading digits the result falls back to 6.
        if(majorVersion == -1) {
            majorVersion = 6;
            try {
                StringBuilder version = new StringBuilder();
                for (char c : javaVersion.toCharArray()) {
                    if (!Character.isDigit(c)) break;
                    version.append(c);
                }
                majorVersion = Integer.parseInt(version.toString());
            } catch (NumberFormatException nfe) {
                // Fall through
            }
        }
        return majorVersion;
    }
}
