package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MineSyncTask extends AroundClosure {
	public MineSyncTask(Object[] state) {
		super(state);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only slot 0, the fragment, is read, and the result is always null.
		MineFragment2.accessDownloadApk((MineFragment2) state[0]);
		return null;
	}
}
