package net.bribenex.webapp.core.install.db;

/**
 * This class declares no fields or methods, so it holds no state and has no behaviour.
 */
public class SoftZipUtil {
}
