/*
 * Pulls a text payload out of raw bytes, such as the library file NativeLoader reads. It finds the
 * first start marker, then the first end marker after it, and returns the bytes between them as
 * trimmed UTF-8. If either marker is missing or any step fails, the result is null. Both searches
 * use the same plain nested-loop scan in indexOfFrom.
 */
package cn.jiguang.net;

import android.text.TextUtils;

import cn.jiguang.utils.StringCodec;

/**
 * 从原生库文件中提取起始标记与结束标记之间的数据。
 */
public class MarkerExtractor {

    /**
     * Both markers are matched as their UTF-8 bytes, not as chars.
     */
    public static final String startMarker = StringCodec.decode(new byte[]{});
    public static final String endMarker = StringCodec.decode(new byte[]{});

    /**
     * 在字节数组中查找子数组的起始位置。
     */
    private static int indexOf(byte[] data, byte[] target) {
        return indexOfFrom(data, target, 0);
    }

    /**
     * 从指定位置开始查找子数组的位置。
     */
    private static int indexOfFrom(byte[] data, byte[] target, int fromIndex) {
        // An empty target matches right at fromIndex. A negative fromIndex, or a target longer
        // than data, gives -1.
        if (data == null || target == null) {
            return -1;
        }
        if (target.length == 0) {
            return fromIndex;
        }
        if (fromIndex < 0) {
            return -1;
        }

        // 预先验证输入是否合理，避免数组访问异常
        if (data.length < target.length) {
            return -1;
        }

        try {
            int maxIndex = data.length - target.length;
            // Brute-force scan: the worst case is data.length times target.length comparisons. A
            // fromIndex past maxIndex skips the loop and returns -1.
            for (int i = fromIndex; i <= maxIndex; i++) {
                boolean found = true;
                for (int j = 0; j < target.length; j++) {
                    if (data[i + j] != target[j]) {
                        found = false;
                        break;
                    }
                }
                if (found) {
                    return i;
                }
            }
        } catch (Throwable ignored) {
        }
        return -1;
    }

    /**
     * 从数据中提取两个标记之间的内容。
     *
     * @return 提取的字符串，如果未找到返回 null
     */
    public static String extractPayload(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            byte[] startBytes = startMarker.getBytes("UTF-8");
            byte[] endBytes = endMarker.getBytes("UTF-8");
            return extractBetween(data, startBytes, endBytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 在两个标记之间提取数据。
     */
    private static String extractBetween(byte[] data, byte[] startMarker, byte[] endMarker) {
        try {
            // 查找起始标记
            int startIndex = indexOf(data, startMarker);
            if (startIndex == -1) {
                return null;
            }

            // 从起始标记之后开始查找结束标记
            int endIndex = indexOfFrom(data, endMarker, startIndex + startMarker.length);
            if (endIndex == -1) {
                return null;
            }

            // 计算数据长度，防止负数和无效范围
            int dataStart = startIndex + startMarker.length;
            // Example: a 4-byte start marker at index 10 and an end marker at 20 give dataStart 14
            // and dataLength 6. The end search begins at dataStart, so the length cannot drop
            // below zero.
            int dataLength = endIndex - dataStart;

            if (dataLength < 0) {
                return null;
            }

            if (dataLength == 0) {
                return "";
            }

            // 检查数据范围是否有效
            if (dataStart + dataLength > data.length) {
                return null;
            }

            // 提取数据并转换为字符串
            byte[] value = new byte[dataLength];
            System.arraycopy(data, dataStart, value, 0, value.length);
            String result = new String(value, "UTF-8");

            // 验证结果
            if (TextUtils.isEmpty(result)) {
                return null;
            }

            // Only surrounding whitespace is trimmed, so a payload of pure whitespace comes back
            // as "" rather than null.
            return result.trim();
        } catch (Throwable e) {
            return null;
        }
    }
}
