package com.selnerex.plum.activity.mine.setting.codecard;

/**
 * The scanner that the QR code card opens to add a friend: the same screen and result as
 * QRCodeScanActivity (extras result_type 1 with result_string, or no result when cancelled).
 */
public class MyScanActivity extends QRCodeScanActivity {
}
