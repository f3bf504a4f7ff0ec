/*
 * Static helpers over java.nio.file that build paths from segments, write bytes, and create file
 * system exceptions with fixed messages.
 */
package com.walletconnect;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NioFileUtils {
    public static Path pathOf(String[] arr) {
        // The empty first element keeps the path relative. For example, {"a","b"} gives a/b.
        return Paths.get("", arr);
    }

    public static Path parentPathOf(String[] arr) {
        // Prefixes "..", so {"a"} gives ../a.
        return Paths.get("..", arr);
    }

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] openOptions) throws IOException {
        // Open options are passed through unchanged. With none given, Files.write creates the file
        // or truncates it.
        Files.write(path, bytes, openOptions);
    }

    /**
     * These factories return the exception without throwing it, so the caller decides when to
     * throw.
     */
    public static FileSystemException newDeleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static FileSystemException newRecursiveCopyException(String str, String str2) {
        // str is the file and str2 the other file, in FileSystemException's (file, other, reason)
        // order.
        return new FileSystemException(str, str2, "Recursively copying a directory into its subdirectory is prohibited.");
    }

    public static NoSuchFileException newNoSuchFileException(String str, String str2) {
        return new NoSuchFileException(str, str2, "The source file doesn't exist.");
    }
}
