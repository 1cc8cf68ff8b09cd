// Stand-in for the unavailable library com.linchaolong.android.imagepicker (a device picker): the
// app only creates one and calls nothing on it.
package com.linchaolong.android.imagepicker;

public class ImagePicker {
}
