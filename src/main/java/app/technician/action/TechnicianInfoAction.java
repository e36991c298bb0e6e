package app.technician.action;

import com.weltezo.app.mode.technician.MainActivity;

import o.b.b.c_2;
import o.b.c.b.a_2;

public class TechnicianInfoAction extends a_2 {
    public TechnicianInfoAction(Object[] args) {
        super(args);
    }

    // 以闭包保存的参数执行原方法体
    @Override
    public Object g(Object[] args) {
        Object[] t = this.a;
        MainActivity.cancelDownloadTask((MainActivity)t[0],(c_2)t[1]);
        return null;
    }
}
