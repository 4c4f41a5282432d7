/*
 * Marker interface that joins BaseStream and FlowType into one type and adds no members.
 */
package stream;

import flows.FlowType;

public interface StreamSource extends BaseStream, FlowType {
}
