// Stand-in: okhttp3.internal.connection.RealCall(client, request) under its shrunk name: d() execute (the
// client's call for the request).
package a5

class h_2(private val client: W4.x_2, private val request: W4.z_2) {
    fun d(): W4.B_2 = W4.B_2(client.real.newCall(request.real).execute())
}
