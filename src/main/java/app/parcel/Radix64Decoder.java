package app.parcel;

import com.onesignal.q3_2;

import fb.i_2;

public class Radix64Decoder implements ue.b_2 {
    public Radix64Decoder(int totalSize) {
    }

    // Packs up to four 6-bit values starting at the given offset into up to three 8-bit characters.
    public static String decodeGroup(CharSequence charSequence, int start) {
        int count = charSequence.length() - start;
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char c0 = charSequence.charAt(start);
        char c3 = '\u0000';
        char c1 = count >= 2 ? charSequence.charAt(start + 1) : '\u0000';
        char c2 = count >= 3 ? charSequence.charAt(start + 2) : '\u0000';
        if (count >= 4) {
            c3 = charSequence.charAt(start + 3);
        }
        start = (c0 << 18) + (c1 << 12) + (c2 << 6) + c3;
        c0 = (char)(start >> 16 & 0xFF);
        c3 = (char)(start >> 8 & 0xFF);
        start = (char)(start & 0xFF);
        StringBuilder stringBuilder = new StringBuilder(3);
        stringBuilder.append(c0);
        if (count >= 2) {
            stringBuilder.append(c3);
        }
        if (count >= 3) {
            stringBuilder.append((char)start);
        }
        return stringBuilder.toString();
    }

    // Consumes the input in groups of four 6-bit values, then handles the remaining characters.
    @Override
    public void b(ue.c_2 context) {
        StringBuilder buffer = new StringBuilder();
        boolean restInAscii;
        while (true) {
            boolean hasMore = context.d();
            restInAscii = true;
            if (!hasMore) {
                break;
            }
            int ch = context.b();
            if (ch >= 32 && ch <= 63) {
                buffer.append((char)ch);
            } else {
                if (ch < 64 || ch > 94) {
                    i_2.q((char)ch);
                    throw null;
                }
                ch -= 64;
                buffer.append((char)ch);
            }
            context.f++;
            if (buffer.length() < 4) {
                continue;
            }
            String group = Radix64Decoder.decodeGroup(buffer, 0);
            context.e.append(group);
            buffer.delete(0, 4);
            if (i_2.B(context.a, context.f, 4) != 4) {
                context.g = 0;
                break;
            }
        }
        buffer.append('\u001f');
        try {
            int length = buffer.length();
            if (length != 0) {
                if (length == 1) {
                    context.e();
                    int available = context.h.b - context.a();
                    int remaining = context.c();
                    if (remaining > available) {
                        context.f(context.a() + 1);
                        available = context.h.b - context.a();
                    }
                    if (remaining <= available && available <= 2) {
                        return;
                    }
                }
                if (length > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }
                int count = length - 1;
                String encoded = Radix64Decoder.decodeGroup(buffer, 0);
                if (context.d() || count > 2) {
                    restInAscii = false;
                }
                if (count <= 2) {
                    context.f(context.a() + count);
                    if (context.h.b - context.a() >= 3) {
                        context.f(context.a() + encoded.length());
                        restInAscii = false;
                    }
                }
                if (restInAscii) {
                    context.h = null;
                    context.f -= count;
                } else {
                    context.e.append(encoded);
                }
            }
        }
        finally {
            context.g = 0;
        }
    }

    public void reportError(String first, String second, int value) {
        q3_2.h(first, second, value);
    }
}
