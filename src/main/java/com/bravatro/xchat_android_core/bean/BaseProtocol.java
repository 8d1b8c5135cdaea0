/*
 * Holds a generic payload of type T together with two integer codes, and compares and hashes
 * instances by all three values. An instance can be built empty and filled through the setters, or
 * filled at once through the three-argument constructor.
 */
package com.bravatro.xchat_android_core.bean;

public class BaseProtocol<T> {

    /**
     * 数据通信协议的第一个值
     */
    protected int first;

    /**
     * 数据通信协议的第二个值
     */
    protected int second;

    /**
     * 数据
     */
    protected T data;


    public BaseProtocol() {
    }


    public BaseProtocol(int first, int second, T data) {
        this.first = first;
        this.second = second;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // The check is on the raw type, so instances with different type arguments, or a subclass
        // and a base instance, compare by their values alone.
        if (obj instanceof BaseProtocol) {
            BaseProtocol fs = (BaseProtocol) obj;

            if (getFirst() != fs.getFirst()) {
                return false;
            }

            if (getSecond() != fs.getSecond()) {
                return false;
            }

            // A null payload on both sides counts as equal, while a null on only one side does
            // not.
            if (getData() != null) {
                return getData().equals(fs.getData());
            } else if (fs.getData() != null) {
                return false;
            }
            return true;
        }

        return false;
    }


    public T getData() {
        return data;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public int hashCode() {
        // Hashes first, then second, then the payload (0 when null), each step multiplied by 31,
        // so first=1, second=2 and a null payload give 31*(31*1+2)+0 = 1023.
        int result = getFirst();

        result = 31 * result + getSecond();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);

        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public String toString() {
        return "BaseProtocol{" + "first=" + first + ", second=" + second + ", data='" + data + '\'' + '}';
    }
}
