package app.technician.mine;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MineSyncTask extends AroundClosure {
	public MineSyncTask(Object[] args) {
		super(args);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object run(Object[] arguments) {
		Object[] objArray = this.state;
		MineFragment2.accessDownloadApk((MineFragment2) objArray[0]);
		return null;
	}
}
