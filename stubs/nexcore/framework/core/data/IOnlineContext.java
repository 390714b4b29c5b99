/*
 * Stand-in for the business framework's online context, written for this project: what a call
 * carries beside its request. This project reads nothing from it.
 */
package nexcore.framework.core.data;

public interface IOnlineContext {
}
