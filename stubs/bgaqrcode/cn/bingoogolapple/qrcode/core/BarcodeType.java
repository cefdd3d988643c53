// Stands in for the unserved BGAQRCode library (cn.bingoogolapple.qrcode): the code formats to look for.
package cn.bingoogolapple.qrcode.core;

/**
 * Only ALL here, while the library's enum lists further formats.
 */
public enum BarcodeType {
    /** Every format. */
    ALL
}
